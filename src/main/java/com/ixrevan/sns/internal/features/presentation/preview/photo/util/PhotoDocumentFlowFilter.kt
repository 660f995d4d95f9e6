package com.ixrevan.sns.internal.features.presentation.preview.photo.util

import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel
import jb.h_2
import jb.i_2

// Passes on only the states that are ready.
internal class PhotoDocumentFlowFilter(
    private val flow: h_2<SNSPreviewPhotoDocumentViewModel.ViewState>,
) : h_2<SNSPreviewPhotoDocumentViewModel.ViewState> {

    /**
     * States that are not ready are dropped, not buffered, so collectors see only ready states in
     * their original order.
     */
    override suspend fun collect(collector: i_2<SNSPreviewPhotoDocumentViewModel.ViewState>) {
        flow.collect {
            // No ready state means the collector receives nothing while the upstream keeps
            // running.
            if (it.isReady) {
                collector.emit(it)
            }
        }
    }
}
