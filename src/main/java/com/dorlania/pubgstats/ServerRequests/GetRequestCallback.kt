package com.dorlania.pubgstats.ServerRequests

import android.content.Context

import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.ErrorUtils

import retrofit2.Call
import retrofit2.Response

class GetRequestCallback<T>(val dispatch: GetDispatch, val result: Response<T>, val resposneType: ResponseType, val context: Context) {

    fun onResponse() {
        // Runs first, so the progress dialog closes on both the success and the error path.
        UtilityMethods.utility.dismissProgressDialog()
        if (result.isSuccessful) {
            // Retrofit's body() can be null even for a successful response, and it is passed on as
            // is.
            dispatch.apiSuccess(result.body(), resposneType)
        } else {
            // errorBody() is asserted non-null, and string() consumes it, so it can be read only
            // once. An empty or non-JSON body (e.g. a gateway page) is reported by its HTTP status.
            val error = ErrorUtils.getErrorDetails(result)
            // Here apiError is dispatched before the toast; RequestCallback shows the toast first.
            dispatch.apiError(error)
            if (error.fieldErrors != null) {
                if (error.fieldErrors.size > 0) {
                    // Only the first field error is shown, formatted as "field: message".
                    val errorMsg = error.fieldErrors[0].message
                    val errorFor = error.fieldErrors[0].field
                    UtilityMethods.utility.showToast(context, "$errorFor: $errorMsg")
                } else {
                    // An empty field list falls back to the error description, the same as a null
                    // list.
                    UtilityMethods.utility.showToast(context, error.description)
                }
            } else {
                UtilityMethods.utility.showToast(context, error.description)
            }

        }
    }

    fun onFailure(call: Call<T>?, t: Throwable?) {
        UtilityMethods.utility.dismissProgressDialog()
        // A null throwable reports nothing to dispatch.
        t?.let {
            dispatch.error(it.message)
        }
    }
}
