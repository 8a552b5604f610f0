/*
 * Sends the login request: the payload is posted through PostRequests, the call runs on a new
 * thread, and the result is delivered on the main thread. A received Response, even a non-2xx one,
 * goes to RequestCallback with the Dispatch and context. A network or conversion failure dismisses
 * the progress dialog and shows a toast. Any other ResponseType sends nothing.
 */
package com.dorlania.pubgstats.ServerRequests

import android.content.Context
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.models.SendLoginData
import com.dorlania.pubgstats.errormodel.models.Token
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DispatchResponse {
    companion object {
        fun dispatchResponse(dispatchs: Dispatch, type: ResponseType, objects: Any?,context:Context) {
            val http = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(http)
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(ApplicationConstants.baseApi)
                    .build()
            val postRequest = retrofit.create(PostRequests::class.java)
            when (type) {
                ResponseType.LOGIN -> {

                    // The cast throws if objects is null or not a SendLoginData, synchronously and
                    // before any request is made or the dialog is dismissed.
                    val  sendLoginRequestModel=objects as SendLoginData
                    postRequest.authenticateUser(sendLoginRequestModel).
                            subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                        result: Response<Token> ->
                                RequestCallback(dispatchs, result,context).onResponse()
                            },
                                    {
                                    error: Throwable ->
                                        UtilityMethods.utility.dismissProgressDialog()
                                        // As with the GET dispatcher, a failure without a message
                                        // produces the toast text "null".
                                        UtilityMethods.utility.showToast(context,""+error.message)
                                    })
                }
                else -> {
                }
            }
        }
    }
}
