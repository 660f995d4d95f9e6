/*
 * Retrofit contract for the applicant verification flow: updating applicant data, location, NFC
 * and questionnaires; requesting and verifying identifier confirmation codes; agreements, eKYC,
 * e-signature and video ident calls; and status or settings reads. Many calls come in an applicant
 * variant keyed by applicantId and an action variant keyed by actionId. Every method is a suspend
 * call that returns the decoded body, so a non-2xx status surfaces as an exception rather than a
 * value. Paths without a leading slash resolve against the base URL's path, and those with one
 * resolve against its host root.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.ixrevan.sns.internal.features.data.model.common.ApplicantInfo
import com.ixrevan.sns.internal.features.data.model.common.ApplicantMetadata
import com.ixrevan.sns.internal.features.data.model.common.remote.AvailableLanguagesResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteApplicantRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentUpdate
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteNfcData
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteOptionsRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteProfileRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteSubmitRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ActionResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.EkycResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.EkycSkipResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.IdentifierCodeResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.StepDataResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.VideoIdentResponse
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.model.esign.EsignRequest
import com.ixrevan.sns.internal.features.data.model.esign.EsignSignRequest
import com.ixrevan.sns.internal.features.data.model.esign.EsignStatusRequest
import okhttp3.RequestBody

internal interface ApplicantRestApi {

    @POST("/resources/applicants/info/location/skip")
    suspend fun skipLocationInfo(): RemoteResponse;

    /**
     * This is a PATCH, not a POST; the body is the full ApplicantInfo and the reply is decoded as
     * ActionResponse.
     */
    @PATCH("/resources/applicantActions")
    suspend fun createApplicantAction(@Body data: ApplicantInfo): ActionResponse;

    /**
     * The NFC payload goes in the body, and no id appears in the path.
     */
    @POST("/resources/sdk/applicant/nfc")
    suspend fun submitNfcData(@Body data: RemoteNfcData): RemoteResponse;

    /**
     * A null unsetFields leaves that query parameter out of the URL.
     */
    @PATCH("/resources/applicants")
    suspend fun updateApplicant(
        @Body data: RemoteApplicantRequest,
        @Query("unsetFields") unsetFields: String?
    ): ApplicantDataResponse;

    @POST("/resources/sdk/applicant/questionnaires")
    suspend fun submitQuestionnaires(@Body data: ApplicantMetadata): ActionResponse;

    @POST("/resources/videoIdent/applicant/{applicantId}/confirm")
    suspend fun confirmVideoIdent(@Path("applicantId") applicantId: String): RemoteResponse;

    /**
     * Action-side twin of requestApplicantIdentifierCode, with the same body and reply types but
     * keyed by actionId instead.
     */
    @POST("resources/applicantActions/{actionId}/identifierConfirmation/-/request")
    suspend fun requestIdentifierConfirmationCode(
        @Path("actionId") actionId: String,
        @Body requestCode: RemoteSubmitRequest
    ): IdentifierCodeResponse;

    /**
     * Action variant of submitApplicantAgreement, with the same RemoteProfileRequest body and
     * ApplicantDataResponse reply.
     */
    @POST("resources/applicantActions/{actionId}/agreement")
    suspend fun submitAgreement(
        @Path("actionId") actionId: String,
        @Body agreement: RemoteProfileRequest
    ): ApplicantDataResponse;

    /**
     * The confirm, request and provideData esign calls share the applicantId path and the
     * ESignSubmissionResponse reply, and differ only in the type of request body.
     */
    @POST("/resources/applicants/{applicantId}/esign/confirm")
    suspend fun confirmESign(
        @Path("applicantId") applicantId: String,
        @Body request: EsignSignRequest
    ): ESignSubmissionResponse;

    @POST("/resources/applicants/{applicantId}/esign/request")
    suspend fun requestESignCode(
        @Path("applicantId") applicantId: String,
        @Body request: EsignStatusRequest
    ): ESignSubmissionResponse;

    @POST("/resources/applicants/{applicantId}/esign/provideData")
    suspend fun provideESignData(
        @Path("applicantId") applicantId: String,
        @Body request: EsignRequest
    ): ESignSubmissionResponse;

    @POST("resources/applicants/{applicantId}/ekyc/confirm/{confirmationId}")
    suspend fun confirmEkyc(
        @Path("applicantId") applicantId: String,
        @Path("confirmationId") confirmationId: String,
        @Body data: RemoteDocumentUpdate
    ): EkycResponse;

    /**
     * idDocSetType is non-null here, so the query parameter is always sent, unlike the nullable
     * ones elsewhere.
     */
    @POST("resources/applicants/{applicantId}/ekyc/submit")
    suspend fun submitEkyc(
        @Path("applicantId") applicantId: String,
        @Query("idDocSetType") idDocSetType: String,
        @Body data: RemoteOptionsRequest
    ): EkycResponse;

    /**
     * The code travels as a query parameter rather than in the body, and Retrofit URL-encodes it.
     */
    @POST("resources/applicants/{applicantId}/identifierConfirmation/{verificationId}/verify")
    suspend fun verifyIdentifierConfirmation(
        @Path("applicantId") applicantId: String,
        @Path("verificationId") verificationId: String,
        @Query("code") code: String
    ): IdentifierCodeResponse;

    /**
     * Takes a prebuilt RequestBody, so the caller chooses content type and serialization; the
     * reply is decoded as a generic map.
     */
    @POST("/resources/applicants/{applicantId}/info/location")
    suspend fun updateLocationInfo(
        @Path("applicantId") applicantId: String,
        @Body data: RequestBody
    ): Map<String, Any>;

    /**
     * Uses the same PATCH resources/applicants route as updateApplicant, but with a raw body, no
     * unsetFields and an untyped reply.
     */
    @PATCH("resources/applicants")
    suspend fun createApplicantFromBody(@Body applicantAndLanguage: RequestBody): Any;

    /**
     * As in updateApplicant, a null unsetFields drops the query parameter.
     */
    @PATCH("/resources/sdk/applicant/fixedInfo")
    suspend fun updateFixedInfo(
        @Body data: RequestBody,
        @Query("unsetFields") unsetFields: String?
    ): Any;

    /**
     * Takes no applicant id; the "-" path segment is literal.
     */
    @GET("resources/videoIdent/-/availableLanguages")
    suspend fun getAvailableLanguages(): AvailableLanguagesResponse;

    /**
     * Like confirmVideoIdent, this is a bodyless POST keyed only by applicantId.
     */
    @POST("/resources/videoIdent/applicant/{applicantId}/apply")
    suspend fun applyVideoIdent(@Path("applicantId") applicantId: String): VideoIdentResponse;

    @POST("resources/applicants/{applicantId}/identifierConfirmation/-/request")
    suspend fun requestApplicantIdentifierCode(
        @Path("applicantId") applicantId: String,
        @Body data: RemoteSubmitRequest
    ): IdentifierCodeResponse;

    @POST("resources/applicants/{applicantId}/agreement")
    suspend fun submitApplicantAgreement(
        @Path("applicantId") applicantId: String,
        @Body agreement: RemoteProfileRequest
    ): ApplicantDataResponse;

    /**
     * The parameter named applicantId fills the actionId path segment.
     */
    @POST("resources/applicantActions/{actionId}/identifierConfirmation/{verificationId}/verify")
    suspend fun verifyActionIdentifierConfirmation(
        @Path("actionId") applicantId: String,
        @Path("verificationId") verificationId: String,
        @Query("code") code: String
    ): IdentifierCodeResponse;

    /**
     * A GET keyed by a step setting id rather than by an applicant id.
     */
    @GET("/resources/sdk/poaStepSettings/{poaStepSettingId}")
    suspend fun getPoaStepSettings(@Path("poaStepSettingId") poaStepSettingId: String): StepDataResponse;

    /**
     * Applicant-only; this interface has no action variant of the eKYC skip.
     */
    @POST("resources/applicants/{applicantId}/ekyc/skip")
    suspend fun skipEkyc(@Path("applicantId") applicantId: String): EkycSkipResponse;

    @POST("/resources/applicants/{applicantId}/esign/init")
    suspend fun initESign(@Path("applicantId") applicantId: String): ESignSubmissionResponse;

    /**
     * Sent as a POST with no body; the action variant below returns ApplicantDataResponse instead
     * of RemoteResponse.
     */
    @POST("/resources/applicants/{applicantId}/status/pending")
    suspend fun getPendingStatus(@Path("applicantId") applicantId: String): RemoteResponse;

    @POST("/resources/applicantActions/{actionId}/review/status/pending")
    suspend fun getActionPendingReviewStatus(@Path("actionId") actionId: String): ApplicantDataResponse;

    @GET("resources/applicants/{applicantId}/one")
    suspend fun getApplicantOne(@Path("applicantId") applicantId: String): ApplicantDataResponse;

    /**
     * The id is substituted inside the segment after "-;id=", and Retrofit URL-encodes it by
     * default.
     */
    @GET("/resources/questionnaires/-;id={questionnaireId}/one")
    suspend fun getQuestionnaire(@Path("questionnaireId") questionnaireId: String): ActionResponse;

}
