/*
 * Runs one of three GET requests, chosen by ResponseType, and hands the response to
 * GetRequestCallback. Each call builds a new OkHttp client that logs full request and response
 * bodies. It then builds a Retrofit instance with RxJava and Gson on ApplicationConstants.baseApi
 * and subscribes to the chosen GetRequests observable. The network work runs on a new thread and
 * results come back on the Android main thread, where the progress dialog is dismissed on both
 * success and error.
 */
package com.dorlania.pubgtracker.ServerRequests

import android.content.Context

import com.dorlania.pubgtracker.ApplicationConstants
import com.dorlania.pubgstats.customView.UtilityMethods

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DispatchPubgGetResponse {
    companion object {
        /**
         * Only GETVIDEOLISTING reads objects, as text; context is used for toasts and passed on to
         * GetRequestCallback.
         */
        fun dispatchResponse(dispatchs: GetDispatch, type: ResponseType, objects: Any?, context: Context) {

            val http = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(http)

            // Only GETLIVESTREAMS, GETRECENTSTREAMS and GETVIDEOLISTING start a request; any other
            // ResponseType returns with no network call and no dialog dismissal.
            when (type) {

                ResponseType.GETLIVESTREAMS -> {
                    val retrofit = Retrofit.Builder()
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .baseUrl(ApplicationConstants.baseApi)
                            .client(builder.build())
                            .build()

                    val getRequest = retrofit.create(GetRequests::class.java)
                    // Switching to the main thread matters because both callbacks touch the UI
                    // through the dialog and toasts.
                    getRequest.liveStreams
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                // The dialog is dismissed before the callback is built, so
                                // whatever GetRequestCallback does with the result runs after the
                                // progress indicator is gone.
                                GetRequestCallback(dispatchs, result, type,context).onResponse()
                            },
                                    { error ->
                                        UtilityMethods.utility.showToast(context, "${error.message}")
                                        // Besides the toast, the dialog is closed here; the
                                        // GetDispatch is not notified of this failure, and a null
                                        // message shows as the text "null".
                                        UtilityMethods.utility.dismissProgressDialog();
                                    })
                }

                ResponseType.GETRECENTSTREAMS -> {
                    val retrofit = Retrofit.Builder()
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .baseUrl(ApplicationConstants.baseApi)
                            .client(builder.build())
                            .build()

                    val getRequest = retrofit.create(GetRequests::class.java)
                    getRequest.recentStreams
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type,context).onResponse()
                            },
                                    { error ->
                                        UtilityMethods.utility.showToast(context, "${error.message}")
                                        UtilityMethods.utility.dismissProgressDialog();
                                    })
                }

                ResponseType.GETVIDEOLISTING -> {
                    val retrofit = Retrofit.Builder()
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .baseUrl(ApplicationConstants.baseApi)
                            .client(builder.build())
                            .build()

                    val getRequest = retrofit.create(GetRequests::class.java)
                    // Calling toString() on a null objects gives the literal text "null", and that
                    // text is then sent as the listing argument.
                    getRequest.getVideoListing(objects.toString())
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ result ->
                                UtilityMethods.utility.dismissProgressDialog()
                                GetRequestCallback(dispatchs, result, type,context).onResponse()
                            },
                                    { error ->
                                        UtilityMethods.utility.showToast(context, "${error.message}")
                                        UtilityMethods.utility.dismissProgressDialog();
                                    })
                }

            }

        }
    }
}
