/*
 * Declares applicant operations that mostly take an explicit applicant id. getApplicant,
 * getSettings, createApplicant and updateInfo are the exceptions. RemoteApplicantRepository
 * implements it over ApplicantRestApi and ApplicantImagesApi. Most writes there emit a signal
 * after they return, and each signal makes the observeSettings flow run the use case again. Reads,
 * updateApplicantData and replaceApplicantData send none. The flow has no replay, so a collector
 * gets nothing until the first signal after it starts.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant;

import com.ixrevan.sns.internal.core.domain.ApplicantUseCase;
import com.ixrevan.sns.internal.features.data.model.common.ApplicantData
import com.ixrevan.sns.internal.features.data.model.common.ApplicantInfo;
import com.ixrevan.sns.internal.features.data.model.common.ApplicantMetadata;
import com.ixrevan.sns.internal.features.data.model.common.DocumentType;
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentUpdate;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteOptionsRequest;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteProfileRequest;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteSubmitRequest;
import com.ixrevan.sns.internal.features.data.model.common.remote.ActionImageResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.AvailableLanguagesResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.IdDocImageResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ActionResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.EkycResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.EkycSkipResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.IdentifierCodeResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.StepDataResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.VideoIdentResponse
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.utils.UploadUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import kotlinx.coroutines.flow.Flow

/**
 * Suspending applicant operations.
 */
public interface ApplicantRepository {

    /**
     * This is implemented by skipEkyc and counts as a change, so observers reload once it returns.
     */
    suspend fun cancelApplicant(id: String): EkycSkipResponse

    suspend fun createApplicant(applicantInfo: ApplicantInfo): ActionResponse

    suspend fun deleteRequirement(id: String, key: String, request: RemoteOptionsRequest): EkycResponse

    /**
     * This removes the applicant image at index through the images API and returns nothing. A
     * change signal follows.
     */
    suspend fun deleteStep(id: String, index: Int)

    /**
     * An error answer throws HttpException. A successful answer without a body throws
     * NullPointerException, and the whole body is read into memory.
     */
    @Throws(IOException::class)
    suspend fun downloadFile(id: String, index: Int): ByteArray

    suspend fun getApplicant(): ApplicantDataResponse

    suspend fun getApplicantStatus(id: String): ApplicantDataResponse

    suspend fun getCheckStatus(id: String): ApplicantDataResponse

    /**
     * The key must parse as an integer, since it becomes the index for downloadFile. "2" reads
     * image 2, while "abc" throws NumberFormatException.
     */
    suspend fun getDocumentImage(id: String, key: String): ByteArray

    suspend fun getOptions(id: String): ActionResponse

    suspend fun getRequirements(id: String): VideoIdentResponse

    suspend fun getSettings(): AvailableLanguagesResponse

    suspend fun getSteps(id: String): ESignSubmissionResponse

    suspend fun getStepData(id: String): StepDataResponse

    /**
     * The only method that does not suspend; it returns an observable of settings based on the
     * given applicant use case.
     */
    fun observeSettings(applicantUseCase: ApplicantUseCase): Flow<ApplicantData?>

    /**
     * The file is sent as a multipart part named "content" and goes to uploadActionImage rather
     * than uploadIdDocImage. A JSON part carries key as idDocType and the side's value as
     * idDocSubType. The map and documentType's value follow.
     */
    suspend fun reuploadFile(id: String, key: String, file: File, name: String, side: IdentitySide?, map: Map<String, String>, documentType: DocumentType?, listener: UploadUtils.UploadProgressListener?): ActionImageResponse?

    suspend fun removeApplicant(id: String): RemoteResponse

    /**
     * Items become the fields and files become the answers of the RemoteNfcData that submitNfcData
     * sends.
     */
    suspend fun submitAnswers(id: String, key: String, value: String, items: List<String>, files: List<String>): RemoteResponse

    /**
     * The files list is joined with commas, so ["a","b"] is sent as "a,b". An empty list is sent
     * as null, not as an empty string.
     */
    suspend fun submitFields(id: String, fields: Map<String, String>, files: List<String>): ApplicantDataResponse

    /**
     * Unlike submitAnswers, every part of RemoteNfcData is passed through positionally, and
     * fields, name, text and files may each be null.
     */
    suspend fun submitFormData(id: String, key: String, value: String, fields: List<String>?, name: String?, text: String?, files: List<String>?): RemoteResponse

    suspend fun submitProfile(id: String, request: RemoteProfileRequest): ApplicantDataResponse

    suspend fun submitQuestionnaire(id: String, key: String, value: String): IdentifierCodeResponse

    /**
     * This deletes the action image at index through deleteActionImage and returns nothing. A
     * change signal follows.
     */
    suspend fun submitStep(id: String, index: Int)

    /**
     * This requests an identifier code for the applicant. It sends no change signal, so
     * observeSettings is not triggered.
     */
    suspend fun updateApplicantData(id: String, request: RemoteSubmitRequest): IdentifierCodeResponse

    /**
     * This is the same as updateApplicantData but calls requestIdentifierConfirmationCode. It also
     * sends no change signal.
     */
    suspend fun replaceApplicantData(id: String, request: RemoteSubmitRequest): IdentifierCodeResponse

    suspend fun updateInfo(applicantMetadata: ApplicantMetadata): ActionResponse

    suspend fun updateProfile(id: String, request: RemoteProfileRequest): ApplicantDataResponse

    suspend fun updateQuestionnaire(id: String, key: String, value: String): IdentifierCodeResponse

    suspend fun updateRequirement(id: String, key: String, update: RemoteDocumentUpdate): EkycResponse

    /**
     * The bytes are sent unchanged as the request body of updateLocationInfo, and the answer comes
     * back as a map.
     */
    suspend fun uploadBytes(id: String, bytes: ByteArray): Map<String, Any>

    /**
     * This behaves like reuploadFile but posts to uploadIdDocImage. A non-null listener has the
     * file body wrapped to report upload progress.
     */
    suspend fun uploadFile(id: String, key: String, file: File, name: String, side: IdentitySide?, map: Map<String, String>, documentType: DocumentType?, listener: UploadUtils.UploadProgressListener?): IdDocImageResponse?

    suspend fun uploadStream(id: String, key: String, inputStream: InputStream, name: String, side: IdentitySide?, map: Map<String, String>, documentType: DocumentType?): IdDocImageResponse?
}
