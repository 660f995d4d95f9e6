/*
 * Downloads one e-sign document by id through the view model's download use case, then passes the
 * result to the view model's success or error handler.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.internal.ff.FeatureFlagsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DocumentDownloader(
    private val documentId: Int,
    private val viewModel: ESignViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        Logger.debug("SNSESignViewModel", "onDocumentClick: downloading $documentId")
        // When no submission response is held yet, it returns at once and neither handler runs.
        val response = viewModel.submissionResponse ?: return
        val doc = response.documents?.firstOrNull { it.id == documentId }
        // Only letters and digits of the name are kept, so "Deal A-1" becomes "esign_DealA1.pdf";
        // a missing document or name falls back to a timestamp name.
        val fileName = doc?.name?.let { "esign_${it.filter { c -> c.isLetterOrDigit() }}.pdf" }
            ?: "esign_${System.currentTimeMillis()}.pdf"
        viewModel.downloadUseCase.download(viewModel.documentFile, viewModel.applicantApi, documentId, fileName)
            .apply {
                // When the flag is on, this pause runs before either handler is called.
                if (FeatureFlagsHolder.eSignDownloadDelay.isEnabled()) delay(500)
            }
            .onSuccess { viewModel.handleDownloadResult(documentId, it) }
            .onFailure { viewModel.handleDownloadError(documentId, it) }
    }
}
