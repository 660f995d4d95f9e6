package com.ixrevan.sns.internal.features.presentation.preview.photo

/**
 * The view model of the document photo preview screens.
 */
abstract class SNSPreviewPhotoDocumentViewModel {

    /** What the preview shows; a ready state has its photo ready to be sent. */
    interface ViewState {
        val isReady: Boolean
    }

    /** Whether the document in the photo has two sides to capture, one, or that is not known. */
    enum class DocumentSideness {
        DOUBLE,
        SINGLE,
        UNKNOWN
    }
}
