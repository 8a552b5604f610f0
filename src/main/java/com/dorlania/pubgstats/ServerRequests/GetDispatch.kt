/*
 * Receives request results: an error message, a success body tagged with ResponseType, or a parsed
 * ErrorDTO.
 */
package com.dorlania.pubgstats.ServerRequests

import com.dorlania.pubgstats.errormodel.ErrorDTO

interface GetDispatch {
    fun error(body: String?)
    fun <T> apiSuccess(body: T, response: ResponseType)
    fun apiError(error: ErrorDTO)
}
