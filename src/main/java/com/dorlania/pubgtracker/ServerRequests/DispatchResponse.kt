/*
 * Sends a login request through PostRequests and passes the result to RequestCallback together
 * with the Dispatch and context. Each call builds a Retrofit instance with RxJava and Gson on
 * ApplicationConstants.baseApi. The network call runs on a new thread and results arrive on the
 * main thread.
 */
package com.dorlania.pubgtracker.ServerRequests

import android.content.Context

import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgtracker.errormodel.models.SendLoginData

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DispatchResponse {
    companion object {
        fun dispatchResponse(dispatchs: Dispatch, type: ResponseType, objects: Any?,context: Context) {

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

                ResponseType.LOGIN->{
                    // This cast throws if objects is null or is not a SendLoginData, before any
                    // request is made.
                    val sendLoginRequestModel = objects as SendLoginData
                    postRequest.authenticateUser(sendLoginRequestModel)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe( { result ->
                                RequestCallback(dispatchs, result,context).onResponse()
                            },
                                    { error ->
                                        UtilityMethods.utility.dismissProgressDialog();
                                        // On failure the dialog is closed and the message is
                                        // shown; the Dispatch is not called.
                                        UtilityMethods.utility.showToast(context, "${error.message}")
                                    })
                }
            }
        }
    }
}
