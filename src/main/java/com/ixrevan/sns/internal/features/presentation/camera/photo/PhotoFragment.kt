package com.ixrevan.sns.internal.features.presentation.camera.photo

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.internal.core.common.CompletionResult

/**
 * The photo capture screen of one document. The camera is a device that this build doesn't drive:
 * the primary button stands for the taken photo and ends the step with the document's id, the
 * secondary one leaves the step.
 */
internal class PhotoFragment : BaseViewModelFragment<PhotoCaptureViewModel.State, PhotoCaptureViewModel>() {

    /**
     * This throws when the screen was opened without ARGS_DOCUMENT_ID, so every caller must set
     * it.
     */
    private val documentId: String
        get() = requireArguments().getString(ARGS_DOCUMENT_ID)!!

    override val viewModel: PhotoCaptureViewModel by viewModels {
        PhotoCaptureViewModelFactory(this, documentId, serviceLocator, arguments)
    }

    /**
     * This screen uses the document id as its step type.
     */
    override val idDocSetType: String
        get() = documentId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { setOnClickListener(PhotoClickListener(this@PhotoFragment, 0)) })
            addView(Button(context).apply { setOnClickListener(PhotoClickListener(this@PhotoFragment, 1)) })
        }
    }

    override fun handleState(state: PhotoCaptureViewModel.State, savedInstanceState: Bundle?) {
    }

    companion object {
        const val ARGS_DOCUMENT_ID = "ARGS_DOCUMENT_ID"

        /**
         * Ends the step with RESULT_OK and the document id under ARGS_DOCUMENT_ID.
         */
        @JvmStatic
        fun onPrimaryClicked(fragment: PhotoFragment, view: View) =
            fragment.finish(CompletionResult(Activity.RESULT_OK, bundleOf(ARGS_DOCUMENT_ID to fragment.documentId)))

        @JvmStatic
        fun onSecondaryClicked(fragment: PhotoFragment, view: View) = fragment.close()
    }
}
