/*
 * Declares the login call: SendLoginData is serialized as the JSON request body, and the HTTP
 * Response wraps a Token.
 */
package com.dorlania.pubgstats.ServerRequests

import com.dorlania.pubgstats.errormodel.models.SendLoginData
import com.dorlania.pubgstats.errormodel.models.Token

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface PostRequests {

    @POST("v1/auth/login")
    fun authenticateUser(@Body sendLoginData: SendLoginData): Observable<Response<Token>>

}
