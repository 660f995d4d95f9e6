/*
 * Implements DocumentRepository by forwarding each call to one ApplicantRepository, with no state,
 * caching or error handling of its own, so every exception from the repository reaches the caller
 * unchanged. Most methods are one-line delegations whose target names differ from their own, so
 * behaviour follows the target and not the method name. The three MRTD submit methods all funnel
 * into one submitFormData call, and each fills a different subset of its arguments while passing
 * nulls for the rest.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.common.MRTDError
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentUpdate
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteOptionsRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.response.mapStepData
import java.io.File
import java.io.InputStream

internal class DocumentRepositoryImpl(private val repository: ApplicantRepository) : DocumentRepository {
    override suspend fun deleteDocument(applicantId: String) =
        repository.cancelApplicant(applicantId)

    override suspend fun getDocumentInfo(applicantId: String) =
        repository.getApplicantStatus(applicantId)

    /**
     * The block body discards submitStep's result, so this always returns Unit.
     */
    override suspend fun getDocumentPage(applicantId: String, step: Int) {
        repository.submitStep(applicantId, step)
    }

    /**
     * The raw step data is passed through mapStepData before being returned.
     */
    override suspend fun getDocumentStatus(applicantId: String) =
        mapStepData(repository.getStepData(applicantId))

    override suspend fun getDocumentTypes() =
        repository.getSettings()

    /**
     * Delegates to removeApplicant rather than a read, whatever the name says.
     */
    override suspend fun getMrtdData(applicantId: String) =
        repository.removeApplicant(applicantId)

    override suspend fun getMrtdStatus(applicantId: String) =
        repository.getRequirements(applicantId)

    override suspend fun confirmDocument(applicantId: String) =
        repository.getCheckStatus(applicantId)

    override suspend fun getDocuments() =
        repository.getApplicant()

    override suspend fun removeDocument(applicantId: String, documentId: String, options:RemoteOptionsRequest) =
        repository.deleteRequirement(applicantId, documentId, options)

    override suspend fun submitDocumentFields(applicantId: String, data: Map<String, String>, fields: List<String>) =
        repository.submitFields(applicantId, data, fields)

    override suspend fun submitMrtdAnswers(applicantId: String, stageName: String, side: String, fields: List<String>, answers: List<String>) =
        repository.submitAnswers(applicantId, stageName, side, fields, answers)

    /**
     * Only the last argument is set, to a one-element list of the error's wire value; for example,
     * UserCanceled sends listOf("userCancelled").
     */
    override suspend fun submitMrtdError(applicantId: String, stageName: String, side: String, error: MRTDError) =
        repository.submitFormData(applicantId, stageName, side, null, null, null, listOf(error.value))

    /**
     * The fields list goes in the fourth argument, while the single field, value and last slots
     * stay null.
     */
    override suspend fun submitMrtdFields(applicantId: String, stageName: String, side: String, fields: List<String>) =
        repository.submitFormData(applicantId, stageName, side, fields, null, null, null)

    /**
     * Sends one field/value pair in the fifth and sixth arguments and leaves both list slots null.
     */
    override suspend fun submitMrtdData(applicantId: String, stageName: String, side: String, field: String, value: String) =
        repository.submitFormData(applicantId, stageName, side, null, field, value, null)

    override suspend fun updateDocument(applicantId: String, documentId: String, changes: RemoteDocumentUpdate) =
        repository.updateRequirement(applicantId, documentId, changes)

    override suspend fun uploadDocumentStream(
        applicantId: String,
        docId: String,
        stream: InputStream,
        fileName: String,
        side: IdentitySide,
        metadata: Map<String, String>,
        docType: DocumentType
    ) =
        repository.uploadStream(applicantId, docId, stream, fileName, side, metadata, docType)

    /**
     * Takes no docId, side or metadata, unlike the stream and file uploads.
     */
    override suspend fun uploadDocumentBytes(applicantId: String, bytes: ByteArray) =
        repository.uploadBytes(applicantId, bytes)

    /**
     * Takes the same arguments as uploadDocumentStream but with a File, and passes a trailing null
     * to uploadFile.
     */
    override suspend fun uploadDocument(
        applicantId: String,
        docId: String,
        file: File,
        fileName: String,
        side: IdentitySide,
        metadata: Map<String, String>,
        docType: DocumentType
    ) =
        repository.uploadFile(applicantId, docId, file, fileName, side, metadata, docType, null)
}
