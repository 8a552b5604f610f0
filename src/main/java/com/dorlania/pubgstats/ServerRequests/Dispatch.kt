/*
 * Receives request outcomes: a typed success body, a parsed API error, or failure text.
 */
package com.dorlania.pubgstats.ServerRequests

import com.dorlania.pubgstats.errormodel.ErrorDTO

interface Dispatch {
    fun <T>  apiSuccess(body:T)
    fun apiError(error: ErrorDTO)
    fun error(body:String?)
}
