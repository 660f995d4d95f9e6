package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.FieldWithValue
import com.ixrevan.sns.internal.features.data.repository.applicant.DocumentRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.domain.geo.GeoFieldMapper

/**
 * The address form of a proof-of-address step: the fields that the step asks for, each with the
 * value that the applicant has for it, and the sending of the filled-in values to the applicant.
 */
class PoaPreviewInteractor(
    private val document: Document,
    private val documentRepository: DocumentRepository,
    private val dataRepository: DataRepository
) {
    /**
     * An applicant that isn't loaded yields an empty id, which is then used as it is.
     */
    private suspend fun applicantId() = dataRepository.getCurrentApplicant()?.id.orEmpty()

    @Suppress("UNCHECKED_CAST")
    suspend fun getFields(): List<FieldWithValue> {
        // The fields come from the document status and the values from the applicant's info.
        val fields = documentRepository.getDocumentStatus(applicantId()).fields
        val info = dataRepository.getCurrentApplicant()?.info.orEmpty()
        // The cast is unchecked, so an element of the wrong type fails only where it is used.
        return GeoFieldMapper.mapFieldValues(fields, info) as List<FieldWithValue>
    }

    suspend fun submit(values: Map<String, String>) {
        // Only the field values are sent; the third argument is always empty here.
        documentRepository.submitDocumentFields(applicantId(), values, emptyList())
    }
}
