package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository

/**
 * Which identity documents a document step offers in a country.
 */
class IdentityPreviewConfig(private val dataRepository: DataRepository) {

    /**
     * The ids of the applicant's documents of [document]'s type that the config lists for the
     * country [key], in the applicant's order.
     */
    suspend fun getDocumentIds(document: Document?, key: String): List<String> {
        // A missing document or type, or a country absent from the config, gives no ids.
        val type = document?.type ?: return emptyList()
        val configured = (dataRepository.getConfig().documentFields?.get(key) as? Map<*, *>)?.keys ?: return emptyList()
        // The applicant's order is kept. Only the config map's keys decide which ids pass; its
        // values are not read.
        return dataRepository.getCurrentApplicant()?.getDocuments(type)?.map { it.id }?.filter { it in configured }.orEmpty()
    }
}
