package com.ixrevan.sns.internal.features.presentation.preview.photo

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.internal.core.common.viewById

/**
 * The base of the document photo preview screens: a header over the preview, a place for the
 * step's own content, a continue button and the powered-by text.
 */
abstract class BasePreviewPhotoFragment<VM : BaseView<SNSPreviewPhotoDocumentViewModel.Preview>> :
    BaseViewModelFragment<SNSPreviewPhotoDocumentViewModel.Preview, VM>() {

    /**
     * The header that holds the title set in [handleState].
     */
    protected val headerGroup: View? by viewById(R.id.sns_header)

    protected val continueButton: Button? by viewById(R.id.sns_continue)

    /**
     * Looked up on each read; null before the view exists and after it is destroyed.
     */
    override val poweredByText: TextView?
        get() = view?.findViewById(R.id.sns_powered)

    /**
     * The layout every photo preview screen shares unless a subclass overrides it.
     */
    override val layoutId: Int
        get() = R.layout.sns_fragment_preview_photo

    override fun handleState(state: SNSPreviewPhotoDocumentViewModel.Preview, savedInstanceState: Bundle?) {
        // The title is the document type's raw value, not a dictionary text; without a header or
        // title view nothing is set.
        headerGroup?.findViewById<TextView>(R.id.sns_title)?.text = state.document.type.value
    }
}
