/*
 * Receives delete results: a typed body with its ResponseType, an ErrorDTO, or an error message.
 */
package com.dorlania.pubgtracker.ServerRequests

import com.dorlania.pubgtracker.errormodel.ErrorDTO

interface DeleteDispatch {
    fun < T> apiDeleteSuccess(body: T, response: ResponseType)
    fun apiError(error: ErrorDTO)
    fun error(body: String?)
}
