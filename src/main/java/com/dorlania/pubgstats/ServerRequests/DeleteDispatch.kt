/*
 * Receives delete outcomes: a typed body with its request type, an API error, or failure text.
 */
package com.dorlania.pubgstats.ServerRequests

import com.dorlania.pubgstats.errormodel.ErrorDTO

interface DeleteDispatch {
    fun  <T> apiDeleteSuccess(body:T,response:ResponseType)
    fun apiError(error: ErrorDTO)
    fun error(body: String?)

}
