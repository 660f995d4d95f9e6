package com.ixrevan.sns.internal.features.presentation.preview.photo.identity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel
import compat.BundleParcelables

/**
 * The photo preview of the identity step. The screens it opens over itself hand their outcome back
 * as a fragment result under [REQUEST_SUCCESS] or [REQUEST_FAILURE], and the step ends with it.
 */
internal class IdentityPhotoPreviewFragment :
    BaseViewModelFragment<SNSPreviewPhotoDocumentViewModel.Preview, IdentityPhotoPreviewViewModel>() {

    /**
     * Read from the arguments on each access; missing arguments or a missing document throw.
     */
    private val document: Document
        get() = BundleParcelables.getParcelableCompat(requireArguments(), ARGS_DOCUMENT, Document::class.java)!!

    /**
     * Built on first access, with the fragment's arguments passed on to the factory.
     */
    override val viewModel: IdentityPhotoPreviewViewModel by viewModels {
        IdentityPhotoPreviewFactory(document, this, serviceLocator, arguments)
    }

    /**
     * The document type, used to tag errors raised on this screen.
     */
    override val idDocSetType: String
        get() = document.type.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so results are delivered
        // once it is started, after recreation as well.
        childFragmentManager.setFragmentResultListener(REQUEST_SUCCESS, this, IdentityResultListener(this, 0))
        childFragmentManager.setFragmentResultListener(REQUEST_FAILURE, this, IdentityResultListener(this, 1))
    }

    /**
     * A bare empty view: this screen has no layout of its own.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    /**
     * The state is ignored; the step ends only through the fragment results.
     */
    override fun handleState(state: SNSPreviewPhotoDocumentViewModel.Preview, savedInstanceState: Bundle?) {
    }

    companion object {
        const val ARGS_DOCUMENT = "ARGS_DOCUMENT"
        /**
         * Child screens must set their result under these keys in this fragment's child fragment
         * manager.
         */
        const val REQUEST_SUCCESS = "identity_preview_success"
        const val REQUEST_FAILURE = "identity_preview_failure"

        /** The screen over the preview succeeded: the step is done, with that screen's data. */
        @JvmStatic
        fun onSuccessResult(fragment: IdentityPhotoPreviewFragment, requestKey: String, result: Bundle) =
            fragment.finish(CompletionResult(Activity.RESULT_OK, result))

        /** The screen over the preview failed: the step is left, with that screen's data. */
        @JvmStatic
        fun onFailureResult(fragment: IdentityPhotoPreviewFragment, requestKey: String, result: Bundle) =
            fragment.finish(CompletionResult(Activity.RESULT_CANCELED, result))
    }
}
