package com.dorlania.pubgtracker.ServerRequests

import android.content.Context

import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.ErrorUtils

import retrofit2.Call
import retrofit2.Response

/**
 * The type Get request callback.
 *
 * @param <T> the type parameter
 */
class GetRequestCallback<T> {
    private val dispatch: GetDispatch
    private val result: Response<T>
    private val resposneType: ResponseType
    private val context: Context

    /**
     * Instantiates a new Request callback.
     *
     * @param dispatch        the dispatch
     * @param result          the result
     * @param resposneType    the resposne type
     * @param context         the context
     */
    constructor(dispatch: GetDispatch, result: Response<T>, resposneType: ResponseType, context: Context) {
        this.dispatch = dispatch
        this.result = result
        this.resposneType = resposneType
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
     * Gets resposne type.
     *
     * @return the resposne type
     */
    fun getResposneType(): ResponseType {
        return resposneType
    }

    /**
     * Gets dispatch.
     *
     * @return the dispatch
     */
    fun getDispatch(): GetDispatch {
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
        // The progress dialog is closed before either branch runs, so an HTTP error response also
        // closes it.
        UtilityMethods.utility.dismissProgressDialog()
        // isSuccessful means a status code from 200 to 299. Any other code is read as an ErrorDTO
        // body.
        if (result.isSuccessful) {
            // The body may be null and is passed on unchanged. resposneType is passed with it
            // because apiSuccess is generic and cannot tell which request this body answers.
            dispatch.apiSuccess(result.body(), resposneType)
        } else {
            // string() consumes the error body stream, so the error body can be read only once per
            // response. An empty or non-JSON body (e.g. a gateway page) is reported by its HTTP
            // status.
            val errorDTO: ErrorDTO = ErrorUtils.getErrorDetails(result)
            // The dispatcher receives the error before the toast is shown.
            dispatch.apiError(errorDTO)
            // Only the first field error is shown, as "field: message". A null or empty list shows
            // description instead.
            if (errorDTO.fieldErrors != null) {
                if (errorDTO.fieldErrors.size > 0) {
                    val display = errorDTO.fieldErrors[0].message
                    val field = errorDTO.fieldErrors[0].field
                    UtilityMethods.utility.showToast(context, field + ": " + display)
                } else {
                    UtilityMethods.utility.showToast(context, errorDTO.description)
                }
            } else {
                UtilityMethods.utility.showToast(context, errorDTO.description)
            }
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
