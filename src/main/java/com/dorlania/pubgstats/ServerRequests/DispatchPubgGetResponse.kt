/*
 * Fetches recent streams, live streams or a video listing, choosing the endpoint by ResponseType.
 * Each branch builds a Retrofit client on a logging OkHttp client, runs the call on a new thread
 * and delivers on the Android main thread. A received HTTP response, successful or not, dismisses
 * the progress dialog and goes with its type and context to GetRequestCallback. A network or
 * conversion failure instead shows its message as a toast and dismisses the dialog.
 */
package com.dorlania.pubgstats.ServerRequests

import android.content.Context
import com.dorlania.pubgstats.ApplicationConstants
import com.dorlania.pubgstats.customView.UtilityMethods
import com.dorlania.pubgstats.errormodel.models.GetLiveStreams
import com.dorlania.pubgstats.errormodel.models.GetVideoListingModel
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DispatchPubgGetResponse {
    companion object {
        fun dispatchResponse(dispatchs: GetDispatch, type: ResponseType, objects: Any?, context: Context) {
            // BODY level logs request and response lines, headers and complete bodies for every
            // call made through this client.
            val http = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(http)

            // Only the three types below issue a request; any other type reaches the empty else
            // branch, so no call is made and no progress dialog is dismissed here.
            when (type) {
                ResponseType.GETRECENTSTREAMS -> {
                    // Each branch builds its own Retrofit instance from the shared logging
                    // builder, so only the chosen branch constructs one.
                    val retrofit = Retrofit.Builder()
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .baseUrl(ApplicationConstants.baseApi)
                            .client(builder.build())
                            .build()
                    val getRequest = retrofit.create(GetRequests::class.java)

                    // Because the observable emits Response<T> rather than the body, non-2xx
                    // statuses arrive in the success lambda and only network or conversion
                    // failures reach the error lambda. observeOn moves both lambdas to the main
                    // thread so they can touch the dialog and toasts.
                    getRequest.getRecentStreams()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { result: Response<List<GetLiveStreams>> ->
                                        UtilityMethods.utility.dismissProgressDialog()
                                        // A new GetRequestCallback is created for each response
                                        // and gets the same ResponseType that chose this branch.
                                        GetRequestCallback(dispatchs, result, type, context).onResponse()
                                    },
                                    { error: Throwable ->
                                        UtilityMethods.utility.showToast(context, "" + error.message)
                                        // The toast text above is built by string concatenation,
                                        // so an exception without a message shows the literal text
                                        // "null".
                                        UtilityMethods.utility.dismissProgressDialog()
                                    })
                }
                // Live streams use the same element type, GetLiveStreams, as recent streams; only
                // the endpoint differs.
                ResponseType.GETLIVESTREAMS -> {
                    val retrofit = Retrofit.Builder()
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .baseUrl(ApplicationConstants.baseApi)
                            .client(builder.build())
                            .build()
                    val getRequest = retrofit.create(GetRequests::class.java)

                    getRequest.getLiveStreams().
                            subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {result: Response<List<GetLiveStreams>> ->
                                        UtilityMethods.utility.dismissProgressDialog()
                                        GetRequestCallback(dispatchs, result, type, context).onResponse()
                                    },
                                    { error: Throwable ->
                                        UtilityMethods.utility.showToast(context,""+error.message)
                                        UtilityMethods.utility.dismissProgressDialog()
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

                    // objects is passed as text via toString(); a null objects becomes the string
                    // "null", and an Int 42 becomes "42".
                    getRequest.getVideoListing(objects.toString()).
                            subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {result: Response<GetVideoListingModel> ->
                                        UtilityMethods.utility.dismissProgressDialog()
                                        // Unlike the stream lists, this response carries a single
                                        // GetVideoListingModel.
                                        GetRequestCallback(dispatchs, result, type, context).onResponse()
                                    },
                                    { error: Throwable ->
                                        UtilityMethods.utility.showToast(context,""+error.message)
                                        UtilityMethods.utility.dismissProgressDialog()
                                    })

                }
                else -> {}
            }

        }

    }
}
