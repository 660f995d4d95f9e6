/*
 * Declares suspending document operations keyed by a document or applicant id. Its uploads take a
 * non-null side and document type, and their map defaults to empty. The MRTD calls take an id, a
 * key and a value, then a payload specific to each: answers and files, a name and text, an
 * MRTDError, or a field list.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant;

import com.ixrevan.sns.internal.features.data.model.common.DocumentType;
import com.ixrevan.sns.internal.features.data.model.common.Fields
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide;
import com.ixrevan.sns.internal.features.data.model.common.MRTDError;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteDocumentUpdate;
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteOptionsRequest;
import com.ixrevan.sns.internal.features.data.model.common.remote.AvailableLanguagesResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.IdDocImageResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ApplicantDataResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.EkycResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.EkycSkipResponse
import com.ixrevan.sns.internal.features.data.model.common.remote.response.VideoIdentResponse

import java.io.File;
import java.io.InputStream;

/**
 * Suspending document operations.
 */
public interface DocumentRepository {

    /**
     * This returns the applicant data response after confirming, so a caller gets the updated
     * state without a separate read.
     */
    suspend fun confirmDocument(id: String): ApplicantDataResponse

    /**
     * This returns EkycSkipResponse, the same type ApplicantRepository.cancelApplicant returns.
     */
    suspend fun deleteDocument(id: String): EkycSkipResponse

    suspend fun getDocumentInfo(id: String): ApplicantDataResponse

    /**
     * This returns nothing, so a caller gets no page content back from it.
     */
    suspend fun getDocumentPage(id: String, index: Int)

    /**
     * This returns Fields rather than one of the response types the other reads return.
     */
    suspend fun getDocumentStatus(id: String): Fields

    suspend fun getDocumentTypes(): AvailableLanguagesResponse

    suspend fun getDocuments(): ApplicantDataResponse

    suspend fun getMrtdData(id: String): RemoteResponse

    suspend fun getMrtdStatus(id: String): VideoIdentResponse

    suspend fun removeDocument(id: String, key: String, request: RemoteOptionsRequest): EkycResponse

    /**
     * The parameters match ApplicantRepository.submitFields: fields to set and a list of names
     * passed alongside them.
     */
    suspend fun submitDocumentFields(id: String, fields: Map<String, String>, files: List<String>): ApplicantDataResponse

    /**
     * The parameters match ApplicantRepository.submitAnswers, with items and files as two separate
     * lists.
     */
    suspend fun submitMrtdAnswers(id: String, key: String, value: String, items: List<String>, files: List<String>): RemoteResponse

    suspend fun submitMrtdData(id: String, key: String, value: String, name: String, text: String): RemoteResponse

    /**
     * The error is passed as an MRTDError value along with the same id, key and value the other
     * MRTD submissions take.
     */
    suspend fun submitMrtdError(id: String, key: String, value: String, error: MRTDError): RemoteResponse

    suspend fun submitMrtdFields(id: String, key: String, value: String, fields: List<String>): RemoteResponse

    /**
     * This takes the same id, key and RemoteDocumentUpdate as
     * ApplicantRepository.updateRequirement and returns EkycResponse.
     */
    suspend fun updateDocument(id: String, key: String, update: RemoteDocumentUpdate): EkycResponse

    /**
     * The file upload carries no progress listener, unlike ApplicantRepository.uploadFile.
     */
    // Only the map has a default here; super calls with defaults are rejected.
    suspend fun uploadDocument(id: String, key: String, file: File, name: String, side: IdentitySide, map: Map<String, String> = emptyMap(), documentType: DocumentType): IdDocImageResponse?

    suspend fun uploadDocumentBytes(id: String, bytes: ByteArray): Map<String, Any>

    /**
     * This takes an InputStream in place of a File. Side and type are non-null, and there is no
     * progress listener.
     */
    suspend fun uploadDocumentStream(id: String, key: String, inputStream: InputStream, name: String, side: IdentitySide, map: Map<String, String> = emptyMap(), documentType: DocumentType): IdDocImageResponse?
}
