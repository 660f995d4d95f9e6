package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Tells when the selfie step was submitted elsewhere: the step was among the verification's
 * document steps, and an update of the data no longer lists it.
 */
internal class SelfieSubmissionWatcher(
    private val dataRepository: DataRepository,
    private val documentType: DocumentType
) {
    /**
     * Returns only after the step was seen listed and then unlisted; null states and null document
     * lists are skipped. A step that is never listed keeps this waiting.
     */
    suspend fun awaitSubmission() {
        val listed = dataRepository.getState()
            .mapNotNull { it?.documents?.data }
            .map { documents -> documents.any { it.type == documentType } }
        listed.first { it }
        // Each first collects the flow anew, after the listing was seen.
        listed.first { !it }
    }
}
