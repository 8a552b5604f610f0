package com.dorlania.pubgtracker.ServerRequests

import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.ErrorDTO
import com.dorlania.pubgtracker.errormodel.ErrorUtils

import java.io.IOException

import retrofit2.Call
import retrofit2.Response

class DeleteRequestCallback<T>(val dispatch: DeleteDispatch, val result: Response<T>, val resposneType: ResponseType) {
    /**
     * string() on the error body can throw IOException; declared so Java callers see it.
     */
    @Throws(IOException::class)
    fun onResponse() {
        // Dismissed before branching, so success and error both close the dialog.
        UtilityMethods.utility.dismissProgressDialog()
        if (result.isSuccessful) {
            dispatch.apiDeleteSuccess(result.body(), resposneType)
        }
        else  {

            // The error body is read as ErrorDTO JSON; a null errorBody throws here, and an empty
            // or non-JSON one (e.g. a gateway page) is reported by its HTTP status.
            val errorDTO = ErrorUtils.getErrorDetails(result)
            dispatch.apiError(errorDTO)
        }

    }

    fun onFailure(call: Call<T>?, t: Throwable?) {
        UtilityMethods.utility.dismissProgressDialog()
        // A null throwable is dropped without telling the dispatch.
        if (t != null) {
            dispatch.error(t?.message)
        }

    }
}
