/*
 * Shows a one-time-code entry screen and hands the entered code to OtpInputViewModel. The
 * companion builds the fragment with its inputs packed into an argument Bundle, and the view-model
 * factory and the overridden properties read them back. Each state the view model emits is drawn
 * into the title, subtitle, resend link, pin view and error text. Finishing the pin sends the code
 * to the view model, and tapping resend records an analytics click and then asks for a new code.
 * The companion also reads the code, timestamp and verified or rejected status out of a result
 * Bundle.
 */
package com.ixrevan.sns.internal.features.presentation.otp

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.ixrevan.sns.R
import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.core.presentation.base.BaseFragment
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.core.widget.pincode.SNSPinView
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.analytics.trackControlClick
import com.ixrevan.sns.internal.core.common.bindText
import com.ixrevan.sns.internal.core.common.hideKeyboard
import com.ixrevan.sns.internal.core.common.showKeyboard
import com.ixrevan.sns.internal.core.common.toDisplayText
import com.ixrevan.sns.internal.core.common.viewById
import com.ixrevan.sns.internal.core.presentation.screen.OtpParams
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.util.TestEnvironment

import compat.BundleParcelables

internal class OtpInputFragment : BaseViewModelFragment<OtpInputViewModel.State, OtpInputViewModel>() {

    companion object {

        /**
         * The Bundle keys written here must match the keys the properties below read. The screen
         * name is stored only when it is non-null, so without it `screen` falls back to
         * OtpConfirmationScreen.
         */
        fun newInstance(
            clientTag: String,
            docDef: Document?,
            stringsKey: String,
            otpParams: OtpParams,
            screen: String? = null,
        ): OtpInputFragment =
            OtpInputFragment().apply {
                arguments = Bundle().apply {
                    putString("arg_strings_key", stringsKey)
                    putString("arg_client_tag", clientTag)
                    screen?.let {
                        putString("arg_screen_name", screen)
                    }
                    putParcelable("arg_doc", docDef)
                    putParcelable("arg_otp_params", otpParams)
                }
            }

        /**
         * Returns an empty string when the result carries no code.
         */
        fun getResultCode(bundle: Bundle) = bundle.getString("result_key_code") ?: ""

        /**
         * If no timestamp was stored, the current time at the moment of reading is returned.
         */
        fun getTimestamp(bundle: Bundle) = bundle.getLong("result_key_timestamp", System.currentTimeMillis())

        /**
         * This compares the value from BaseFragment.getResultCode, not the companion's own
         * getResultCode.
         */
        fun isCodeVerified(bundle: Bundle) =
            BaseFragment.getResultCode(bundle) == OtpInputViewModel.RESULT_CODE_VERIFIED

        fun isCodeRejected(bundle: Bundle) =
            BaseFragment.getResultCode(bundle) == 11
    }

    override val viewModel: OtpInputViewModel by viewModels {
        OtpInputViewModelFactory(this, arguments, serviceLocator)
    }

    /**
     * Falls back to "TYPE_UNKNOWN" when the arguments, the document or its type value is missing.
     */
    override val idDocSetType: String
        get() = arguments?.let {
            (BundleParcelables.getParcelableCompat(it, "arg_doc", Document::class.java)?.type?.value)
        } ?: "TYPE_UNKNOWN"

    override val layoutId: Int?
        get() = R.layout.sns_fragment_otp_input

    /**
     * A missing client tag is interpolated as the text "null".
     */
    override val logTag: String
        get() = "SNSOtpInputFragment.${arguments?.getString("arg_client_tag")}"

    /**
     * The default is used when the name argument is absent or Screen.fromValue yields null.
     */
    override val screen: Screen
        get() = arguments?.getString("arg_screen_name")?.let { Screen.fromValue(it) } ?: Screen.OtpConfirmationScreen

    private val tvTitle by viewById<TextView>(R.id.sns_title)
    private val tvSubtitle by viewById<TextView>(R.id.sns_subtitle)
    private val pinCode by viewById<SNSPinView>(R.id.sns_pin_code)
    val tvResendCode by viewById<TextView>(R.id.sns_resend_verification_code)
    val tvPinError by viewById<TextView>(R.id.sns_pin_error)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.debug(logTag, "onCreate")
    }

    /**
     * The view references are nullable, so every access is null-guarded and the method does
     * nothing to views that don't exist.
     */
    override fun handleState(state: OtpInputViewModel.State, savedInstanceState: Bundle?) {
        Logger.debug(logTag, "handleState: $state")

        tvTitle?.apply {
            bindText(state.title?.toDisplayText(requireContext()))
        }

        tvSubtitle?.apply {
            bindText(state.subtitle?.toDisplayText(requireContext()))
        }

        // In tests the resend countdown text is replaced by a fixed placeholder
        val resendText = state.resendCodeText
            ?.let {
                if (TestEnvironment.Checker.isTest() && it.startsWith("Resend code in")) {
                    "Resend code in TEST_PLACEHOLDER"
                } else {
                    it
                }
            }
        tvResendCode?.bindText(resendText)
        tvResendCode?.isEnabled = state.isResendEnabled
        // The listener is replaced on every state, so only one click handler is ever attached.
        tvResendCode?.setOnClickListener(::onRetryClicked)

        // Visibility must be read before it is forced to true below, because it is the only marker
        // that the pin view has not been set up yet.
        val pinIsVisible = pinCode?.isVisible == true
        pinCode?.isVisible = true

        // The pin view is set up only when it is shown for the first time
        if (!pinIsVisible) {
            pinCode?.showKeyboard()
            // The item count is set only once, so a later change to codeLength does not resize the
            // pin view.
            pinCode?.setItemCount(state.codeLength)
            pinCode?.setOnTextCompleteListener(object : SNSPinView.OnTextCompleteListener {
                override fun onTextComplete(code: String): Boolean {
                    viewModel.onCodeEntered(code)
                    pinCode?.hideKeyboard()
                    return true
                }
            })
            pinCode?.requestFocus()
        }

        tvPinError?.apply {
            text = state.errorMessage
        }
        // The pin view's error look follows the message: it turns on exactly when errorMessage is
        // non-null.
        pinCode?.setError(state.errorMessage != null)
    }

    private fun onRetryClicked(view: View) {
        // The click is always recorded under ConfirmationCodeScreen, whatever `screen` resolves
        // to.
        analyticsDelegate.trackControlClick(Screen.ConfirmationCodeScreen, idDocSetType, Control.RetryButton)
        viewModel.resendCode()
    }
}
