/*
 * Declares suspending applicant calls that mostly take no applicant id. RemoteApplicantRepository
 * implements both this and ApplicantRepository. For each call it supplies the id from its
 * StringUseCase and forwards to the same REST calls those methods use.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant;

import com.ixrevan.sns.core.data.model.SNSException;
import com.ixrevan.sns.internal.features.data.model.common.ApplicantMetadata;
import com.ixrevan.sns.internal.features.data.model.common.DocumentType;
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteProfileRequest;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteSubmitRequest;
import com.ixrevan.sns.internal.features.data.model.esign.EsignRequest;
import com.ixrevan.sns.internal.features.data.model.esign.EsignSignRequest;
import com.ixrevan.sns.internal.features.data.model.esign.EsignStatusRequest;
import com.ixrevan.sns.internal.features.data.utils.UploadUtils;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.IdDocImageResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ActionResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.IdentifierCodeResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.StepDataResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.VideoIdentResponse
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse

import java.io.File;

/**
 * Suspending API calls on the applicant of the session.
 */
public interface ApplicantApi {

    /**
     * In RemoteApplicantRepository this makes no network call. It emits one signal on the change
     * flow, so collectors of observeSettings load the applicant again.
     */
    suspend fun clearCache()

    /**
     * The index picks the image of the current applicant. An error answer throws HttpException,
     * and a successful answer without a body throws NullPointerException.
     */
    suspend fun getDocument(index: Int): ByteArray

    suspend fun getStatus(): ApplicantDataResponse

    /**
     * The implementation sends the index as its decimal string in the id position of
     * getPoaStepSettings, so 3 goes out as "3".
     */
    suspend fun getStep(index: Int): StepDataResponse

    suspend fun getVerification(): VideoIdentResponse

    suspend fun loadApplicant(id: String): ApplicantDataResponse

    suspend fun reset(): RemoteResponse

    /**
     * This is forwarded to updateApplicantData for the current applicant. That path sends no
     * change signal, so observeSettings does not reload after it.
     */
    @Throws(SNSException.Unknown::class)
    suspend fun submitDocument(request: RemoteSubmitRequest): IdentifierCodeResponse

    suspend fun submitEsign(request: EsignRequest): ESignSubmissionResponse

    /**
     * The current applicant's id goes first; id and key follow as the second and third arguments
     * of verifyIdentifierConfirmation.
     */
    @Throws(SNSException.Unknown::class)
    suspend fun submitForm(id: String, key: String): IdentifierCodeResponse

    suspend fun submitProfile(request: RemoteProfileRequest): ApplicantDataResponse

    suspend fun submitSignature(request: EsignSignRequest): ESignSubmissionResponse

    suspend fun requestSignature(request: EsignStatusRequest): ESignSubmissionResponse

    /**
     * This goes through updateInfo, so unlike submitDocument or submitEsign it signals a change
     * after the call returns.
     */
    suspend fun updateMetadata(applicantMetadata: ApplicantMetadata): ActionResponse

    // Side and documentType default to null and the map to empty; the listener has no default.
    suspend fun uploadFile(id: String, file: File, name: String, side: IdentitySide? = null, map: Map<String, String> = emptyMap(), documentType: DocumentType? = null, listener: UploadUtils.UploadProgressListener?): IdDocImageResponse?
}
