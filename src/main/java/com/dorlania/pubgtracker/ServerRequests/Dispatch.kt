/*
 * Receiver for request outcomes: a generic success body, an ErrorDTO, or a message.
 */
package com.dorlania.pubgtracker.ServerRequests

import com.dorlania.pubgtracker.errormodel.ErrorDTO

interface Dispatch {
    fun <T> apiSuccess(body: T)
    fun apiError(error: ErrorDTO)
    fun error(body: String?)
}
