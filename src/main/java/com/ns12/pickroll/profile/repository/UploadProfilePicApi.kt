/*
 * Retrofit endpoint that uploads a profile picture as one multipart part, authenticated by the
 * x-access-token header, and returns the raw reply wrapped in a Response.
 */
package com.ns12.pickroll.profile.repository

import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadProfilePicApi {

    @Multipart
    @POST("api/updateProfilePic")
    fun uploadPic(@Header("x-access-token") token: String,
                  @Part image: MultipartBody.Part): Deferred<Response<ResponseBody>>
}
