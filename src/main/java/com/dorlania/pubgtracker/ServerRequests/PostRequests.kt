/*
 * Declares the single POST endpoint, where Gson serialises SendLoginData as the JSON body and
 * parses the reply into a Token.
 */
package com.dorlania.pubgtracker.ServerRequests

import com.dorlania.pubgtracker.errormodel.models.SendLoginData
import com.dorlania.pubgtracker.errormodel.models.Token

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * The interface Post requests.
 */
interface PostRequests {
    @POST("v1/auth/login")
    fun authenticateUser(@Body sendLoginData: SendLoginData): Observable<Response<Token>>
}
