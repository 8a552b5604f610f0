/*
 * Declares a multipart POST to v1/uploadDocument that carries an Authorization header and one file
 * part, returning raw JSON.
 */
package com.dorlania.pubgtracker.ServerRequests

import com.google.gson.JsonElement

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FileUploadService {

    @Multipart
    @POST("v1/uploadDocument")
    fun uploadDocument(@Header("Authorization") token: String, @Part file: MultipartBody.Part): Call<JsonElement>
}
