/*
 * Implements both applicant interfaces by forwarding each call to ApplicantRestApi or
 * ApplicantImagesApi. Writes go through changing, which runs the call and then tries to signal on
 * a small shared flow that observeSettings maps through the use case. Uploads build a multipart
 * "content" part wrapped for progress, plus a JSON metadata part, the extra map and the document
 * type's value. They unwrap the Retrofit Response through body, so error answers throw.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import com.google.gson.Gson
import com.ixrevan.sns.internal.core.domain.ApplicantUseCase
import com.ixrevan.sns.internal.core.domain.StringUseCase
import com.ixrevan.sns.internal.features.data.model.common.ApplicantData
import com.ixrevan.sns.internal.features.data.model.common.ApplicantInfo
import com.ixrevan.sns.internal.features.data.model.common.ApplicantMetadata
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteApplicantRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentUpdate
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteNfcData
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteOptionsRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteProfileRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteSubmitRequest
import com.ixrevan.sns.internal.features.data.model.esign.EsignRequest
import com.ixrevan.sns.internal.features.data.model.esign.EsignSignRequest
import com.ixrevan.sns.internal.features.data.model.esign.EsignStatusRequest
import com.ixrevan.sns.internal.features.data.utils.UploadUtils
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * The applicant repository over the server's API. The calls that change the applicant on the
 * server make [observeSettings] load it again; the calls without an applicant id act on the one
 * that [applicantId] gives.
 */
internal class RemoteApplicantRepository(
    private val api: ApplicantRestApi,
    private val imagesApi: ApplicantImagesApi,
    private val applicantId: StringUseCase
) : ApplicantRepository, ApplicantApi {

    /**
     * There is no replay, and one buffered slot. tryEmit with no collector is simply lost. With a
     * collector, a second change arriving before it takes the first is dropped, so at most one
     * reload waits.
     */
    private val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * This is used only to turn the upload metadata map into JSON.
     */
    private val gson = Gson()

    /**
     * Each signal runs the use case once in the collector's coroutine; nothing is emitted when
     * collection starts.
     */
    override fun observeSettings(applicantUseCase: ApplicantUseCase): Flow<ApplicantData?> =
        changes.map { applicantUseCase() }

    override suspend fun cancelApplicant(id: String) = changing { api.skipEkyc(id) }

    override suspend fun createApplicant(applicantInfo: ApplicantInfo) = changing { api.createApplicantAction(applicantInfo) }

    override suspend fun deleteRequirement(id: String, key: String, request: RemoteOptionsRequest) =
        changing { api.submitEkyc(id, key, request) }

    /**
     * Here changing returns Unit, and the signal still follows the delete.
     */
    override suspend fun deleteStep(id: String, index: Int) = changing { imagesApi.deleteApplicantImage(id, index) }

    /**
     * The !! throws NullPointerException when a successful answer has no body. bytes() reads the
     * whole image into memory.
     */
    override suspend fun downloadFile(id: String, index: Int): ByteArray = body(imagesApi.getApplicantImage(id, index))!!.bytes()

    /**
     * applicantId() is evaluated on each call, so a changed current id is picked up at once.
     */
    override suspend fun getApplicant() = api.getApplicantOne(applicantId())

    override suspend fun getApplicantStatus(id: String) = api.getApplicantOne(id)

    override suspend fun getCheckStatus(id: String) = api.getActionPendingReviewStatus(id)

    /**
     * "5" becomes index 5. A key that is not an integer throws before any request is made.
     */
    override suspend fun getDocumentImage(id: String, key: String) = downloadFile(id, key.toInt())

    override suspend fun getOptions(id: String) = api.getQuestionnaire(id)

    override suspend fun getRequirements(id: String) = api.applyVideoIdent(id)

    override suspend fun getSettings() = api.getAvailableLanguages()

    override suspend fun getSteps(id: String) = api.initESign(id)

    override suspend fun getStepData(id: String) = api.getPoaStepSettings(id)

    override suspend fun reuploadFile(
        id: String, key: String, file: File, name: String, side: IdentitySide?, map: Map<String, String>,
        documentType: DocumentType?, listener: UploadUtils.UploadProgressListener?
    ) = changing {
        // This is the same construction as uploadFile except the endpoint is uploadActionImage.
        body(imagesApi.uploadActionImage(id, part(file.asRequestBody(), name, listener), metadata(key, side), map, documentType?.value))
    }

    override suspend fun removeApplicant(id: String) = changing { api.confirmVideoIdent(id) }

    override suspend fun submitAnswers(id: String, key: String, value: String, items: List<String>, files: List<String>) =
        changing { api.submitNfcData(RemoteNfcData(id, key, value, fields = items, answers = files)) }

    /** Sets [fields] on the applicant and clears the fields named in [files]. */
    override suspend fun submitFields(id: String, fields: Map<String, String>, files: List<String>) =
        changing { api.updateApplicant(RemoteApplicantRequest(id, fields), files.joinToString(",").ifEmpty { null }) }

    override suspend fun submitFormData(
        id: String, key: String, value: String, fields: List<String>?, name: String?, text: String?, files: List<String>?
    ) = changing { api.submitNfcData(RemoteNfcData(id, key, value, fields, name, text, files)) }

    override suspend fun submitProfile(id: String, request: RemoteProfileRequest) =
        changing { api.submitApplicantAgreement(id, request) }

    override suspend fun submitQuestionnaire(id: String, key: String, value: String) =
        changing { api.verifyActionIdentifierConfirmation(id, key, value) }

    /**
     * This deletes an action image through deleteActionImage.
     */
    override suspend fun submitStep(id: String, index: Int) = changing { imagesApi.deleteActionImage(id, index) }

    /**
     * This is not wrapped in changing, so no reload signal follows.
     */
    override suspend fun updateApplicantData(id: String, request: RemoteSubmitRequest) =
        api.requestApplicantIdentifierCode(id, request)

    override suspend fun replaceApplicantData(id: String, request: RemoteSubmitRequest) =
        api.requestIdentifierConfirmationCode(id, request)

    override suspend fun updateInfo(applicantMetadata: ApplicantMetadata) = changing { api.submitQuestionnaires(applicantMetadata) }

    override suspend fun updateProfile(id: String, request: RemoteProfileRequest) = changing { api.submitAgreement(id, request) }

    override suspend fun updateQuestionnaire(id: String, key: String, value: String) =
        changing { api.verifyIdentifierConfirmation(id, key, value) }

    override suspend fun updateRequirement(id: String, key: String, update: RemoteDocumentUpdate) =
        changing { api.confirmEkyc(id, key, update) }

    override suspend fun uploadBytes(id: String, bytes: ByteArray) =
        changing { api.updateLocationInfo(id, bytes.toRequestBody()) }

    override suspend fun uploadFile(
        id: String, key: String, file: File, name: String, side: IdentitySide?, map: Map<String, String>,
        documentType: DocumentType?, listener: UploadUtils.UploadProgressListener?
    ) = changing {
        // The listener, possibly null, is handed to UploadUtils.withProgress along with the file
        // body.
        body(imagesApi.uploadIdDocImage(id, part(file.asRequestBody(), name, listener), metadata(key, side), map, documentType?.value))
    }

    override suspend fun uploadStream(
        id: String, key: String, inputStream: InputStream, name: String, side: IdentitySide?, map: Map<String, String>,
        documentType: DocumentType?
    ) = changing {
        // The stream is read to its end into memory and left open. No listener is passed, so no
        // progress is reported.
        body(imagesApi.uploadIdDocImage(id, part(inputStream.readBytes().toRequestBody(), name, null), metadata(key, side), map, documentType?.value))
    }

    override suspend fun clearCache() {
        // Unlike tryEmit in changing, emit suspends while a collector still holds the one buffered
        // signal. This signal is therefore not dropped.
        changes.emit(Unit)
    }

    override suspend fun getDocument(index: Int) = downloadFile(applicantId(), index)

    override suspend fun getStatus() = api.getApplicantOne(applicantId())

    /**
     * The index is turned into a string, so 4 is sent as "4" where the other step call takes an
     * applicant id.
     */
    override suspend fun getStep(index: Int) = api.getPoaStepSettings(index.toString())

    override suspend fun getVerification() = api.applyVideoIdent(applicantId())

    override suspend fun loadApplicant(id: String) = api.getApplicantOne(id)

    override suspend fun reset() = changing { api.skipLocationInfo() }

    /**
     * This goes through updateApplicantData, which sends no change signal.
     */
    override suspend fun submitDocument(request: RemoteSubmitRequest) = updateApplicantData(applicantId(), request)

    override suspend fun submitEsign(request: EsignRequest) = api.provideESignData(applicantId(), request)

    /**
     * The current applicant's id comes first, and this method's id and key shift to the second and
     * third arguments.
     */
    override suspend fun submitForm(id: String, key: String) = api.verifyIdentifierConfirmation(applicantId(), id, key)

    /**
     * This resolves to the two-argument submitProfile, so it uses submitApplicantAgreement and
     * signals a change.
     */
    override suspend fun submitProfile(request: RemoteProfileRequest) = submitProfile(applicantId(), request)

    override suspend fun submitSignature(request: EsignSignRequest) = api.confirmESign(applicantId(), request)

    override suspend fun requestSignature(request: EsignStatusRequest) = api.requestESignCode(applicantId(), request)

    override suspend fun updateMetadata(applicantMetadata: ApplicantMetadata) = updateInfo(applicantMetadata)

    /**
     * The id argument becomes key, and so the idDocType in the metadata. For example,
     * uploadFile("PASSPORT", file, ...) sends idDocType "PASSPORT" for the current applicant.
     */
    override suspend fun uploadFile(
        id: String, file: File, name: String, side: IdentitySide?, map: Map<String, String>, documentType: DocumentType?,
        listener: UploadUtils.UploadProgressListener?
    ) = uploadFile(applicantId(), id, file, name, side, map, documentType, listener)

    /**
     * The signal is sent only after call returns, so a call that throws sends none. tryEmit never
     * suspends.
     */
    private suspend fun <T> changing(call: suspend () -> T): T = call().also { changes.tryEmit(Unit) }

    /** The body of a successful answer; an error answer throws. */
    private fun <T> body(response: Response<T>): T? = if (response.isSuccessful) response.body() else throw HttpException(response)

    /**
     * The file name is sent as the form-data filename, and the body is wrapped by withProgress
     * before it is sent.
     */
    private fun part(content: RequestBody, name: String, listener: UploadUtils.UploadProgressListener?) =
        MultipartBody.Part.createFormData("content", name, UploadUtils.withProgress(content, listener))

    /**
     * Key "PASSPORT" yields an object with idDocType "PASSPORT" and idDocSubType taken from side's
     * value. The body is sent as application/json.
     */
    private fun metadata(key: String, side: IdentitySide?): RequestBody =
        gson.toJson(mapOf("idDocType" to key, "idDocSubType" to side?.value)).toRequestBody(JSON)

    private companion object {
        // This media type is used for the metadata part of every upload.
        val JSON = "application/json".toMediaType()
    }
}
