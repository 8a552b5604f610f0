package com.dorlania.pubgstats.ServerRequests

import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.ErrorDTO
import com.dorlania.pubgstats.errormodel.ErrorUtils
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/**
 * Turns one finished delete Response into a single DeleteDispatch callback.
 */
class  DeleteRequestCallback<T>(val dispatch : DeleteDispatch,val result: Response<T>,val resposneType: ResponseType) {
    @Throws(IOException::class)
    fun onResponse() {
        // The progress dialog is closed before either branch runs, so it closes on success and on
        // API errors alike.
        UtilityMethods.utility.dismissProgressDialog()
        if (result.isSuccessful) {
            dispatch.apiDeleteSuccess(result.body(), resposneType)
        } else {
            // A non-2xx body is parsed as ErrorDTO. A missing error body throws here; an empty or
            // non-JSON one (e.g. a gateway page) is reported by its HTTP status.
            val errorDTO = ErrorUtils.getErrorDetails(result)
            dispatch.apiError(errorDTO)
        }
    }

    fun onFailure(call: Call<T>?, t: Throwable?) {
        UtilityMethods.utility.dismissProgressDialog()
        // A null throwable reports nothing to the dispatch.
        if (t != null) {
            dispatch.error(t.message)
        }
    }
}
