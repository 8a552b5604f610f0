/*
 * Sets up Retrofit for delete calls, with an RxJava call adapter, Gson conversion and
 * ApplicationConstants.baseApi as the base URL, and creates a DeleteRequests proxy from it. Each
 * call builds a fresh Retrofit instance and its own OkHttp builder with body-level logging.
 */
package com.dorlania.pubgtracker.ServerRequests

import com.dorlania.pubgtracker.ApplicationConstants

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class DispatchDeleteResponse {
    companion object {

        fun dispatchResponse(dispatchs: DeleteDispatch, type: ResponseType, objects: Any?) {

            val http = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(http)
            val retrofit = Retrofit.Builder()
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(ApplicationConstants.baseApi)
                    .build()

            val deleteRequest = retrofit.create(DeleteRequests::class.java)

        }
    }
}
