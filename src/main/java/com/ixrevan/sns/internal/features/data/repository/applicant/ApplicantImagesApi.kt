/*
 * Retrofit contract for image resources, covering both applicant document images and images
 * attached to applicant actions. Uploads are multipart POSTs of the image plus a metadata part,
 * with extra headers and an optional set type. Deletes and fetches address an image by its integer
 * id under the owning applicant or action.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.HeaderMap
import retrofit2.Response
import com.ixrevan.sns.internal.features.data.model.common.remote.ActionImageResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.IdDocImageResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

internal interface ApplicantImagesApi {

    /**
     * Has no return value, so for a suspend call Retrofit throws on a non-2xx status.
     */
    @DELETE("/resources/applicants/{applicantId}/resources/{imageId}")
    suspend fun deleteApplicantImage(
        @Path("applicantId") applicantId: String,
        @Path("imageId") imageId: Int
    );

    /**
     * Returns Response so the caller reads the status code itself; a null idDocSetType leaves that
     * query parameter out of the URL.
     */
    @Multipart
    @POST("/resources/applicants/{applicantId}/info/idDoc")
    suspend fun uploadIdDocImage(
        @Path("applicantId") applicantId: String,
        @Part image: MultipartBody.Part,
        @Part("metadata") meta: RequestBody,
        @HeaderMap headers: Map<String, String>,
        @Query("idDocSetType") idDocSetType: String?
    ): Response<IdDocImageResponse>;

    @DELETE("/resources/applicantActions/{actionId}/images/{imageId}")
    suspend fun deleteActionImage(
        @Path("actionId") actionId: String,
        @Path("imageId") imageId: Int
    );

    @Multipart
    @POST("/resources/applicantActions/{actionId}/images")
    suspend fun uploadActionImage(
        @Path("actionId") actionId: String,
        @Part image: MultipartBody.Part,
        @Part("metadata") meta: RequestBody,
        @HeaderMap headers: Map<String, String>,
        @Query("idDocSetType") idDocSetType: String?
    ): Response<ActionImageResponse>

    /**
     * Returns the raw image body, which the caller must close after reading.
     */
    @GET("/resources/applicants/{applicantId}/resources/{imageId}")
    suspend fun getApplicantImage(
        @Path("applicantId") applicantId: String,
        @Path("imageId") imageId: Int
    ): Response<ResponseBody>

}
