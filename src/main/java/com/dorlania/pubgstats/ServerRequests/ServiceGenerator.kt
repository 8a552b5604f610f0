/*
 * Builds Retrofit service proxies from one shared OkHttpClient and one shared builder. The client
 * has 120-second connect and read timeouts and a 180-second write timeout. The builder is set up
 * with the RxJava call adapter, Gson conversion and ApplicationConstants.baseApi.
 */
package com.dorlania.pubgstats.ServerRequests

import com.dorlania.pubgstats.ApplicationConstants

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ServiceGenerator {

    companion object {
        private val httpClient = OkHttpClient.Builder()
        internal var okHttpClient = httpClient.connectTimeout(120, TimeUnit.SECONDS).readTimeout(
            120, TimeUnit.SECONDS
        ).writeTimeout(180, TimeUnit.SECONDS).build()
        private var builder = Retrofit.Builder()
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ApplicationConstants.baseApi)

        fun <S> createService(
            serviceClass: Class<S>
        ): S {
            // Each call builds a fresh Retrofit from the shared builder, so reassigning
            // okHttpClient affects only services created afterwards.
            val retrofit = builder.client(okHttpClient).build()
            return retrofit.create(serviceClass)
        }
    }
}
