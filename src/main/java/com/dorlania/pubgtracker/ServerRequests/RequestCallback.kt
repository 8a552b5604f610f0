package com.dorlania.pubgtracker.ServerRequests

import android.content.Context

import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.ErrorUtils

import retrofit2.Call
import retrofit2.Response

/**
 * The type Request callback.
 *
 * @param <T> the type parameter
 */
class RequestCallback<T : Any> {
    private val dispatch: Dispatch
    private val result: Response<T>
    private val context: Context

    /**
     * Instantiates a new Request callback.
     *
     * @param dispatch the dispatch
     * @param result   the result
     * @param context  the context
     */
    constructor(dispatch: Dispatch, result: Response<T>, context: Context) {
        this.dispatch = dispatch
        this.result = result
        this.context = context
    }

    /**
     * Gets result.
     *
     * @return the result
     */
    fun getResult(): Response<T> {
        return result
    }

    /**
     * Gets dispatch.
     *
     * @return the dispatch
     */
    fun getDispatch(): Dispatch {
        return dispatch
    }

    /**
     * Gets context.
     *
     * @return the context
     */
    fun getContext(): Context {
        return context
    }

    /**
     * On response.
     */
    fun onResponse() {
        UtilityMethods.utility.dismissProgressDialog()
        // Only 2xx codes take the success branch. Other codes are read as an ErrorDTO.
        if (result.isSuccessful()) {
            // Unlike GetRequestCallback, no ResponseType is passed, so the receiver gets only the
            // body, which may be null.
            dispatch.apiSuccess(result.body())
        } else {
            // The error body stream can be consumed only once. An empty or non-JSON body (e.g. a
            // gateway page) is reported by its HTTP status.
            val error: ErrorDTO = ErrorUtils.getErrorDetails(result)

            // With no field errors this shows message, whereas GetRequestCallback shows
            // description in the same case.
            if (error.fieldErrors != null && error.fieldErrors.size > 0) {
                val display = error.fieldErrors[0].message
                val field = error.fieldErrors[0].field
                UtilityMethods.utility.showToast(context, field + ": " + display)
            } else {
                UtilityMethods.utility.showToast(context, error.message)
            }
            // Here the toast is shown before the dispatcher is told, the reverse of the order in
            // GetRequestCallback.
            dispatch.apiError(error)
        }
    }

    /**
     * On failure.
     *
     * @param call the call
     * @param t    the t
     */
    fun onFailure(call: Call<T>?, t: Throwable?) {
        UtilityMethods.utility.dismissProgressDialog()
        // A null throwable triggers no callback.
        if (t != null) {
            dispatch.error(t.message)
        }
    }
}
