/*
 * Builds Retrofit service implementations that share one OkHttp client and a Gson converter,
 * adapting calls to Rx Observables and resolving paths against ApplicationConstants.baseApi.
 */
package com.dorlania.pubgtracker.ServerRequests

import com.dorlania.pubgtracker.ApplicationConstants

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The type Service generator.
 */
class ServiceGenerator {

    companion object {
        private val httpClient = OkHttpClient.Builder()
            /**
             * Connects and reads time out after 120 seconds and writes after 180; the client is
             * built once in the companion and reused by every service.
             */
            internal var okHttpClient = httpClient.connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS).build()

        private var builder = Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ApplicationConstants.baseApi)

        /**
         * Create service s.
         *
         * @param <S>          the type parameter
         * @param serviceClass the service class
         * @return the s
         */
        fun <S> createService(serviceClass: Class<S>): S {
            // Each call builds a new Retrofit from the shared builder, and create returns a proxy
            // implementing the interface's annotated methods.
            val retrofit = builder.client(okHttpClient).build()
            return retrofit.create(serviceClass)
        }
    }
}
