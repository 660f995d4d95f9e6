/*
 * Shows a proof-of-address form inside the photo-preview screen. The Document is passed in
 * arguments by newInstance and read lazily. It feeds both the view model factory and idDocSetType.
 * When the view model emits ShowPreview, the fragment hides the header, reveals the form container
 * and continue button, and embeds a FormFragment if none exists. Continue clicks are routed back
 * to the view model, and other events go to the base class. As FormContainerHost it hands the same
 * view model out as the FormViewModel.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.form.FormFragment
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.analytics.trackClick
import com.ixrevan.sns.internal.core.common.hideSoftInput
import com.ixrevan.sns.internal.core.common.viewById
import com.ixrevan.sns.internal.core.presentation.form.FormContainerHost
import com.ixrevan.sns.internal.core.presentation.form.FormViewModel
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.presentation.preview.photo.BasePreviewPhotoFragment
import compat.BundleParcelables

internal class ProofOfAddressFormFragment : BasePreviewPhotoFragment<PoaPhotoPreviewViewModel>(), FormContainerHost {

    private val formContainer: ViewGroup? by viewById(R.id.sns_form_placeholder)

    /**
     * Evaluates to null when arguments are missing or hold no Document under the key.
     */
    val document: Document? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.let { BundleParcelables.getParcelableCompat(it, "ARGS_DOCUMENT", Document::class.java) }
    }

    override var screen: Screen = Screen.ProofOfAddressFormScreen
        private set

    override val viewModel: PoaPhotoPreviewViewModel by viewModels(factoryProducer = {
        PoaPhotoPreviewFactory(document, this, serviceLocator, arguments)
    })

    override fun close() {
        finish()
    }

    override fun handleEvent(event: BaseViewModel.Event) {
        when (event) {
            is PoaPhotoPreviewViewModel.ShowPreview -> showPreview(event)
            else -> super.handleEvent(event)
        }
    }

    /**
     * Throws if document is null, so the fragment must be created with a Document in its
     * arguments, as newInstance does.
     */
    override val idDocSetType: String
        get() = document!!.type.value

    override fun getFormViewModel(): FormViewModel = viewModel

    private val formFragment: FormFragment?
        get() = childFragmentManager.findFragmentById(R.id.sns_form_placeholder) as? FormFragment

    private fun showPreview(event: PoaPhotoPreviewViewModel.ShowPreview) {
        // Reassigned before onScreenChanged so that analytics report this screen.
        screen = Screen.ProofOfAddressFormScreen
        analyticsDelegate.onScreenChanged()

        headerGroup?.visibility = View.GONE
        formContainer?.visibility = View.VISIBLE
        continueButton?.run {
            visibility = View.VISIBLE
            isEnabled = true
            // The button text is replaced only when the event carries one; otherwise the current
            // text stays.
            event.buttonText?.let { id ->
                text = id
            }

            setOnClickListener {
                analyticsDelegate.trackClick(screen, idDocSetType, Control.ContinueButton)
                viewModel.onContinueClicked()
            }
        }

        // Skipping an existing child keeps repeated ShowPreview events, or a restored fragment
        // manager, from replacing the form and its entered state.
        if (formFragment == null) {
            childFragmentManager.beginTransaction().run {
                replace(
                    R.id.sns_form_placeholder,
                    FormFragment.newInstance("SNSProofOfAddress", idDocSetType),
                    null
                )
                commit()
            }
        }

        updatePoweredByVisibility(viewModel.shouldHideLogo())
        // Hides the keyboard only if some view currently holds focus.
        requireActivity().currentFocus?.run {
            hideSoftInput()
        }
    }

    companion object {

        fun newInstance(
            document: Document,
        ): Fragment {
            return ProofOfAddressFormFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARGS_DOCUMENT", document)
                }
            }
        }

    }

}
