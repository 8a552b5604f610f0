/*
 * Builds a Retrofit client against the application's base API, with an RxJava 1 call adapter and
 * Gson conversion, and creates a DeleteRequests proxy from it.
 */
package com.dorlania.pubgstats.ServerRequests

import com.dorlania.pubgstats.ApplicationConstants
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
            // Retrofit rejects a base URL whose path does not end in '/', so
            // ApplicationConstants.baseApi must end with one or this build throws.
            val retrofit = Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ApplicationConstants.baseApi)
                .build()
            val request = retrofit.create(DeleteRequests::class.java)

        }

    }
}
