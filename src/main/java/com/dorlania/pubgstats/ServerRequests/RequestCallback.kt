/*
 * Routes an already received Retrofit Response to a Dispatch. It first dismisses the shared
 * progress dialog. It then either passes a successful body through, or parses the error body,
 * shows it in a toast and reports it. onFailure handles transport exceptions instead.
 */
package com.dorlania.pubgstats.ServerRequests

import android.content.Context

import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.ErrorUtils

import retrofit2.Call
import retrofit2.Response

class RequestCallback<T>(val dispatch: Dispatch, val result: Response<T>, val context: Context) {
    fun onResponse() {
        UtilityMethods.utility.dismissProgressDialog()
        if (result.isSuccessful) {
           dispatch.apiSuccess(result.body())
        } else {
            // An empty or non-JSON body (e.g. a gateway page) is reported by its HTTP status.
            val error = ErrorUtils.getErrorDetails(result)
            // Only the first field error is shown, as "field: message". Otherwise the top-level
            // message is toasted.
            if (error.fieldErrors != null && error.fieldErrors.size > 0) {
                var errorMsg = error.fieldErrors[0].message
                var errorFor = error.fieldErrors[0].field
                UtilityMethods.utility.showToast(context, "$errorFor: $errorMsg")
            } else {
                UtilityMethods.utility.showToast(context, error.message)
            }

            dispatch.apiError(error)
        }
    }


    fun onFailure(call: Call<T>?, t: Throwable?) {
        UtilityMethods.utility.dismissProgressDialog()
        // A null throwable reports nothing to dispatch, but the dialog has still been dismissed.
        t?.let {
            dispatch.error(it.message)
        }
    }


}
