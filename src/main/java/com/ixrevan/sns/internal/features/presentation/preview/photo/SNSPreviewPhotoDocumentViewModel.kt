package com.ixrevan.sns.internal.features.presentation.preview.photo

/**
 * The view model of the document photo preview screens.
 */
abstract class SNSPreviewPhotoDocumentViewModel {

    /** What the preview shows; [isReady] once the photo can be sent. */
    data class ViewState(val isReady: Boolean)

    /** Whether the document in the photo has two sides to capture, one, or that is not known. */
    enum class DocumentSideness {
        DOUBLE,
        SINGLE,
        UNKNOWN
    }
}
