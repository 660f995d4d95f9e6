package com.ixrevan.sns.internal.features.presentation.preview.photo

import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.internal.features.data.model.common.Document

/**
 * The view model of the document photo preview screens.
 */
abstract class SNSPreviewPhotoDocumentViewModel {

    /** What the preview shows; a ready state has its photo ready to be sent. */
    interface ViewState {
        /**
         * Whether the photo can be sent as it stands.
         */
        val isReady: Boolean
    }

    /** The preview of a step's document, before its photo is ready. */
    data class Preview(val document: Document) : BaseView.ViewState.Base(), ViewState {
        /**
         * Always false: a plain preview never has a photo ready.
         */
        override val isReady: Boolean
            get() = false
    }

    /** Whether the document in the photo has two sides to capture, one, or that is not known. */
    enum class DocumentSideness {
        /**
         * Two sides, each captured on its own.
         */
        DOUBLE,
        SINGLE,
        UNKNOWN
    }
}
