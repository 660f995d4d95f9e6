/*
 * Wraps a view-state flow so that each call to collect subscribes to the upstream again. States
 * that are not ready are dropped, not held back, and ready ones are emitted in order.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.util

import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the states that are ready.
internal class PhotoDocumentFlowFilter(
    private val flow: Flow<SNSPreviewPhotoDocumentViewModel.ViewState>,
) : Flow<SNSPreviewPhotoDocumentViewModel.ViewState> {

    override suspend fun collect(collector: FlowCollector<SNSPreviewPhotoDocumentViewModel.ViewState>) {
        flow.collect {
            if (it.isReady) {
                collector.emit(it)
            }
        }
    }
}
