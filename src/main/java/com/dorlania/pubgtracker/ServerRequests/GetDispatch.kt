package com.dorlania.pubgtracker.ServerRequests

import com.dorlania.pubgtracker.errormodel.ErrorDTO

/**
 * The GetDispatch interface.
 */
interface GetDispatch {
    /**
     * Api error.
     *
     * @param error the error
     */
    fun apiError(error: ErrorDTO)

    /**
     * Api success.
     *
     * @param body     the body
     * @param response the response type
     */
    fun <T> apiSuccess(body: T, response: ResponseType)

    /**
     * Error.
     *
     * @param body the error details
     */
    fun error(body: String?)
}
