/*
 * Drives the screen that reads a machine-readable travel document over NFC. SNSMRTDReadViewModel
 * emits states; onStateChanged sends each one to a show method, which sets which views are
 * visible. Where SNSHandlers.instructionsViewHandler returns a custom view, that view takes the
 * place of the built-in instruction animation and status icon. The fragment sends actions back to
 * the view model: start, stop, reset, exit and each received IsoDep tag. The last rendered state
 * is kept in currentState, so that NFC on/off changes reported by NfcDialogHandler can start or
 * stop reading; onStop clears it and releases appListener. The static handler functions take the
 * fragment and a payload, record the dialog's analytics, then act.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixrevan.sns.R
import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.data.listener.SNSInstructionsViewHandler
import com.ixrevan.sns.core.presentation.base.BaseFragment
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.core.widget.SNSAlertDialogBuilder
import com.ixrevan.sns.core.widget.SNSDotsProgressView
import com.ixrevan.sns.core.widget.SNSMrtdInstructionView
import com.ixrevan.sns.core.widget.setSnsStepState
import com.ixrevan.sns.databinding.MrtdReadBinding
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.analytics.trackClick
import com.ixrevan.sns.internal.core.analytics.trackScreenOpen
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.core.common.SNSHandlers
import com.ixrevan.sns.internal.core.common.updateMargins
import com.ixrevan.sns.internal.core.common.viewById
import com.ixrevan.sns.internal.core.presentation.common.NfcDialogHandler
import com.ixrevan.sns.internal.core.presentation.intro.IntroScene
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentData
import com.ixrevan.sns.internal.features.data.model.common.MrtdIdCardData
import com.ixrevan.sns.internal.features.data.model.common.MrtdPassportData
import com.ixrevan.sns.internal.features.data.model.common.MrtdSubType
import compat.BundleParcelables
import java.util.Collections
import java.util.concurrent.TimeUnit

public class MrtdReadFragment : BaseFragment<MrtdReadBinding, SNSMRTDReadViewModel.State, SNSMRTDReadViewModel>() {

    private val title by viewById<TextView>(R.id.sns_title)

    private val subtitle by viewById<TextView>(R.id.sns_subtitle)

    private val hint by viewById<TextView>(R.id.sns_hint)

    private val instructions by viewById<SNSMrtdInstructionView>(R.id.sns_instructions)

    private val status by viewById<ImageView>(R.id.sns_status)

    private val dotProgress by viewById<SNSDotsProgressView>(R.id.sns_reading_progress)

    private val primaryButton by viewById<Button>(R.id.sns_primary_button)

    private val secondaryButton by viewById<Button>(R.id.sns_secondary_button)

    private val customViewContainer by viewById<FrameLayout>(R.id.sns_custom_view)

    /**
     * Lazy, so it is read on first use, after newInstance has set the arguments. The `!!` throws
     * NullPointerException if the fragment was built without arguments or the parcelable under
     * ARGS_MRTD_DOCUMENT is missing.
     */
    private val document: MrtdDocumentData by lazy {
        arguments?.let { BundleParcelables.getParcelableCompat(it, ARGS_MRTD_DOCUMENT, MrtdDocumentData::class.java) }!!
    }

    /**
     * Resolves to this fragment with no synchronization. The view model's store and creation
     * extras are both taken from it, so the view model is scoped to this fragment rather than to
     * the activity.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { this }

    /**
     * The factory gets the service locator and the raw arguments bundle. The extras fall back to
     * CreationExtras.Empty only when the owner is not a HasDefaultViewModelProviderFactory.
     */
    private val viewModelLazy = createViewModelLazy(
        SNSMRTDReadViewModel::class,
        { ownerLazy.value.viewModelStore },
        extrasProducer = {
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        },
        factoryProducer = { MrtdPhotoPreviewFactory(this, serviceLocator, arguments) }
    )

    /**
     * The callback runs each time the handler reports an NFC enabled state, and passes it to
     * onNfcStateChanged, which decides whether to start or stop reading.
     */
    private val nfcDialogHandler by NfcDialogHandler(LOGTAG) { enabled -> onNfcStateChanged(enabled) }

    /**
     * Non-null while the exit popup is showing; showExitPopup sets it and onExitDismissed clears
     * it.
     */
    private var exitDialog: AlertDialog? = null
    /**
     * Null before the first render and after onStop, so onNfcStateChanged ignores NFC changes in
     * those periods.
     */
    private var currentState: SNSMRTDReadViewModel.State? = null

    override val idDocSetType: String
        get() = document.idDocSet.type.value

    /**
     * The when expression has no else, so these two subclasses must cover every MrtdDocumentData.
     * The map holds exactly one "reader" entry, and its value depends on which subclass the
     * document is.
     */
    override val openPayload: Map<String, String?>
        get() = Collections.singletonMap(
            "reader", when (document) {
                is MrtdIdCardData -> "basic"
                is MrtdPassportData -> "kinegram"
            }
        )

    /**
     * Reached from the ReadRequested state and after the exit popup is canceled. It checks NFC
     * each time: if NFC is off, it sends StopReading instead of starting.
     */
    private fun onReadRequested() {
        if (nfcDialogHandler.isNfcEnabled()) {
            viewModel.process(SNSMRTDReadViewModel.Action.StartReading)
        } else {
            viewModel.process(SNSMRTDReadViewModel.Action.StopReading)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate, before any view or state exists, so the handler is ready by the
        // time an NfcRequest state asks it to show its dialog.
        nfcDialogHandler.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is torn down; the safe call skips this when the instructions view
        // can no longer be found.
        instructions?.stopAnimation()
    }

    override fun onStop() {
        // Releasing the listener stops tag delivery while the screen is not visible. Clearing
        // currentState makes NFC changes in that period do nothing. super.onStop runs last.
        appListener?.release()
        currentState = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsDelegate.trackScreenOpen(screen, idDocSetType)
        // Leaves the margins unchanged if there is no theme or no metric. The float is cut to an
        // Int, so 16.7 becomes 16. The same value goes into both of the first two margin arguments
        // of the title, subtitle and both buttons; the other two are null.
        ThemeHelper.currentTheme()?.let { theme ->
            ThemeHelper.getMetric(theme, SNSMetricElement.SCREEN_HORIZONTAL_MARGIN)?.toFloat()?.toInt()
                ?.let { margin ->
                    updateMargins(margin, margin, null, null, title, subtitle, primaryButton, secondaryButton)
                }
        }
        // All three start hidden; each state shows only what it needs.
        primaryButton?.visibility = View.INVISIBLE
        secondaryButton?.visibility = View.INVISIBLE
        instructions?.visibility = View.INVISIBLE
        instructions?.let {
            val subType = document.idDocType
            // ID cards and residence permits both use the Card animation. Every other idDocType
            // code falls through to Other.
            val type = when {
                subType == MrtdSubType.IdCard.code -> SNSMrtdInstructionView.Type.Card
                subType == MrtdSubType.ResidencePermit.code -> SNSMrtdInstructionView.Type.Card
                else -> SNSMrtdInstructionView.Type.Other
            }
            it.init(type)
        }
    }

    override val viewModel: SNSMRTDReadViewModel
        get() = viewModelLazy.value

    /**
     * Runs on Idle: hides and stops the instruction animation, then asks the view model to reset.
     */
    private fun resetReading() {
        instructions?.visibility = View.INVISIBLE
        instructions?.stopAnimation()
        viewModel.process(SNSMRTDReadViewModel.Action.Reset)
    }

    /**
     * Two cases act. If the NFC dialog is up (NfcRequest) and NFC turns on, reading starts. If NFC
     * turns off in any state other than Idle, reading stops. Turning NFC on in any other state, or
     * a null currentState, does nothing.
     */
    private fun onNfcStateChanged(enabled: Boolean) {
        val state = currentState
        if (state is SNSMRTDReadViewModel.State.NfcRequest && enabled) {
            viewModel.process(SNSMRTDReadViewModel.Action.StartReading)
        } else if (state != null && state != SNSMRTDReadViewModel.State.Idle && !enabled) {
            viewModel.process(SNSMRTDReadViewModel.Action.StopReading)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MrtdReadBinding {
        return MrtdReadBinding.inflate(inflater, container, false)
    }

    override fun onStateChanged(state: SNSMRTDReadViewModel.State, savedInstanceState: Bundle?) {
        Logger.debug(LOGTAG, "MRTD screen: state=$state")
        // The when covers every State, one branch each.
        when (state) {
            SNSMRTDReadViewModel.State.Idle -> resetReading()
            SNSMRTDReadViewModel.State.ReadRequested -> onReadRequested()
            is SNSMRTDReadViewModel.State.NfcRequest -> showNfcRequest(state)
            is SNSMRTDReadViewModel.State.ExitPopup -> showExitPopup(state)
            is SNSMRTDReadViewModel.State.Preparing -> showPreparing(state)
            is SNSMRTDReadViewModel.State.Scanning -> showScanning(state)
            is SNSMRTDReadViewModel.State.Success -> showSuccess(state)
            is SNSMRTDReadViewModel.State.Failure -> showFailure(state)
        }
        // Set after rendering, so code that runs during the show methods still sees the previous
        // state in currentState.
        currentState = state
    }

    /**
     * Releases appListener first, so no tag arrives while NFC is being requested. The builder
     * lambda records the popup as shown with a fromScreen payload, then sets the texts and the
     * click and dismiss listeners.
     */
    private fun showNfcRequest(state: SNSMRTDReadViewModel.State.NfcRequest) {
        appListener?.release()
        nfcDialogHandler.show { builder ->
            val payload = mapOf("fromScreen" to screen)
            analyticsDelegate.screenShown(Screen.NfcRequestPopup, payload)
            builder.setTitle(state.title)
            builder.setMessage(state.message)
            builder.setPositiveButton(state.positive, MrtdDialogClickListener(this, payload, 2))
            builder.setNegativeButton(state.negative, MrtdDialogClickListener(this, payload, 3))
            builder.setOnDismissListener(MrtdDialogDismissListener(this, payload, 1))
        }
    }

    /** The handlers of the dialog that asks to turn NFC on. */
    object NfcRequestDialogHandlers {
        /**
         * Records the click and opens the system NFC settings. Reading resumes through
         * onNfcStateChanged once NFC comes back on while NfcRequest is still the current state.
         */
        @JvmStatic
        fun onSettingsClicked(fragment: MrtdReadFragment, payload: Map<String, Any?>, dialog: DialogInterface, which: Int) = with(fragment) {
            analyticsDelegate.controlClicked(Screen.NfcRequestPopup, idDocSetType, Control.SettingsButton, payload)
            nfcDialogHandler.openSettings()
        }

        /**
         * Ends the flow through finish() with no result argument.
         */
        @JvmStatic
        fun onDismissClicked(fragment: MrtdReadFragment, payload: Map<String, Any?>, dialog: DialogInterface, which: Int) = with(fragment) {
            Logger.debug(LOGTAG, "MRTD screen: canceled - NFC disabled")
            analyticsDelegate.controlClicked(Screen.NfcRequestPopup, idDocSetType, Control.DismissButton, payload)
            finish()
        }

        /**
         * Only records that the popup closed.
         */
        @JvmStatic
        fun onNfcDialogDismissed(fragment: MrtdReadFragment, payload: Map<String, Any?>, dialog: DialogInterface) = with(fragment) {
            analyticsDelegate.screenClosed(Screen.NfcRequestPopup, payload)
        }
    }

    private fun showExitPopup(state: SNSMRTDReadViewModel.State.ExitPopup) {
        // A non-null exitDialog means the exit popup is already showing, so
        // a repeated ExitPopup state does not stack a second dialog.
        if (exitDialog != null) return
        // The popup cannot be canceled, so only its two buttons close it. The shown event is
        // recorded before the dialog appears.
        val payload = mapOf("fromScreen" to screen)
        val dialog = SNSAlertDialogBuilder(requireActivity())
            .setMessage(state.message)
            .setPositiveButton(state.positive, MrtdDialogClickListener(this, payload, 0))
            .setNegativeButton(state.negative, MrtdDialogClickListener(this, payload, 1))
            .setOnDismissListener(MrtdDialogDismissListener(this, payload, 0))
            .setCancelable(false)
            .create()
        analyticsDelegate.screenShown(Screen.MrtdExitPopup, payload)
        // Stored before show(), so that the guard above already holds if another ExitPopup state
        // arrives.
        exitDialog = dialog
        dialog.show()
    }

    /**
     * The listener set at the end is the only place in this file where IsoDep tags are routed to
     * the view model. Each tag becomes an IsoDepReceived action, until a later state or onStop
     * releases the listener.
     */
    private fun showPreparing(state: SNSMRTDReadViewModel.State.Preparing) {
        title?.visibility = View.VISIBLE
        title?.text = state.title
        subtitle?.visibility = View.VISIBLE
        subtitle?.text = state.subtitle
        hint?.visibility = View.VISIBLE
        hint?.text = state.hint
        primaryButton?.visibility = View.INVISIBLE
        // If no handler is registered, customView is null and the built-in animation is used.
        val instructionsViewHandler = SNSHandlers.instructionsViewHandler
        val customView = instructionsViewHandler?.onVerificationStep(
            requireContext(),
            IDENTITY_STEP_ID,
            document.idDocType,
            IntroScene.MRTD_PREPARING.sceneName,
            SNSInstructionsViewHandler.Position.FULLSCREEN.value,
            document.country
        )
        if (customView != null) {
            // Clearing first keeps exactly one custom view in the container across repeated
            // states.
            customViewContainer?.removeAllViews()
            customViewContainer?.addView(customView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            customViewContainer?.visibility = View.VISIBLE
            instructions?.visibility = View.INVISIBLE
        } else {
            customViewContainer?.visibility = View.INVISIBLE
            instructions?.visibility = View.VISIBLE
            // Stopping first makes the animation restart from INITIAL even if it was already
            // running.
            instructions?.stopAnimation()
            instructions?.startAnimation(SNSMrtdInstructionView.State.INITIAL)
        }
        status?.visibility = View.INVISIBLE
        dotProgress?.visibility = View.INVISIBLE
        appListener?.setIsoDepListener { tag ->
            viewModel.process(SNSMRTDReadViewModel.Action.IsoDepReceived(tag))
        }
    }

    /**
     * Does not register the IsoDep listener again; it relies on the one set in showPreparing. Scan
     * progress is shown on the dots only when no custom view is used.
     */
    private fun showScanning(state: SNSMRTDReadViewModel.State.Scanning) {
        title?.visibility = View.VISIBLE
        title?.text = state.title
        subtitle?.visibility = View.VISIBLE
        subtitle?.text = state.subtitle
        hint?.visibility = View.VISIBLE
        hint?.text = state.hint
        primaryButton?.visibility = View.INVISIBLE
        instructions?.visibility = View.INVISIBLE
        status?.visibility = View.INVISIBLE
        val subType = document.idDocType
        val country = document.country
        val instructionsViewHandler = SNSHandlers.instructionsViewHandler
        val customView = instructionsViewHandler?.onVerificationStep(
            requireContext(),
            IDENTITY_STEP_ID,
            subType,
            IntroScene.MRTD_SCANNING.sceneName,
            SNSInstructionsViewHandler.Position.FULLSCREEN.value,
            country
        )
        if (customView != null) {
            customViewContainer?.removeAllViews()
            customViewContainer?.addView(customView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            customViewContainer?.visibility = View.VISIBLE
            dotProgress?.visibility = View.INVISIBLE
            instructions?.visibility = View.INVISIBLE
        } else {
            dotProgress?.visibility = View.VISIBLE
            dotProgress?.setProgress(state.progress)
            instructions?.visibility = View.VISIBLE
            instructions?.startAnimation(SNSMrtdInstructionView.State.PROGRESS)
        }
    }

    /**
     * Timing works as follows. With a custom view, delay is 0 and finish runs after 2000 ms.
     * Without one, the success animation plays, the approved icon replaces it at 1000 ms, and
     * finish runs at 2000 + 1000 = 3000 ms.
     */
    private fun showSuccess(state: SNSMRTDReadViewModel.State.Success) {
        appListener?.release()
        title?.visibility = View.INVISIBLE
        subtitle?.visibility = View.INVISIBLE
        hint?.visibility = View.VISIBLE
        hint?.text = state.message
        primaryButton?.visibility = View.INVISIBLE
        secondaryButton?.visibility = View.INVISIBLE
        dotProgress?.visibility = View.INVISIBLE
        val subType = document.idDocType
        val country = document.country
        val instructionsViewHandler = SNSHandlers.instructionsViewHandler
        val customView = instructionsViewHandler?.onVerificationStep(
            requireContext(),
            IDENTITY_STEP_ID,
            subType,
            IntroScene.MRTD_SCANNED.sceneName,
            SNSInstructionsViewHandler.Position.FULLSCREEN.value,
            country
        )
        val delay = if (customView != null) {
            customViewContainer?.removeAllViews()
            customViewContainer?.addView(customView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            customViewContainer?.visibility = View.VISIBLE
            status?.visibility = View.INVISIBLE
            instructions?.visibility = View.INVISIBLE
            0L
        } else {
            instructions?.visibility = View.VISIBLE
            instructions?.startAnimation(SNSMrtdInstructionView.State.SUCCESS)
            val delay = TimeUnit.SECONDS.toMillis(1)
            // Posted through view?, so it is scheduled only when the fragment still has a view at
            // this point.
            view?.postDelayed({
                instructions?.visibility = View.INVISIBLE
                instructions?.stopAnimation()
                status?.visibility = View.VISIBLE
                status?.setSnsStepState(SNSStepState.APPROVED)
                status?.setImageDrawable(
                    SNSHandlers.iconHandler
                        .onResolveIcon(requireContext(), SNSIconHandler.SNSResultIcons.SUCCESS.imageName)
                )
            }, delay)
            delay
        }
        // Reports success to the host only after the delay, so the final visual can be seen.
        view?.postDelayed({
            finish(CompletionResult.Success())
        }, TimeUnit.SECONDS.toMillis(2L) + delay)
    }

    /**
     * Releases appListener, then shows the failure title in hint and the rejected status icon. A
     * custom view for the failed scene, if one is returned, hides that icon.
     */
    private fun showFailure(state: SNSMRTDReadViewModel.State.Failure) {
        appListener?.release()
        title?.visibility = View.INVISIBLE
        subtitle?.visibility = View.INVISIBLE
        hint?.visibility = View.VISIBLE
        hint?.text = state.title
        // Captured for the click lambda below. A non-null document means the retry goes to the
        // fallback reader instead of a new StartReading.
        val failedDocument = state.document
        primaryButton?.visibility = View.VISIBLE
        primaryButton?.text = state.buttonText
        primaryButton?.setOnClickListener {
            analyticsDelegate.trackClick(screen, idDocSetType, Control.RetryButton)
            if (failedDocument != null) {
                Logger.debug(LOGTAG, "MRTD screen: proceeding with fallback NFC reading: $failedDocument")
                appListener?.startFallback(failedDocument)
            } else {
                viewModel.process(SNSMRTDReadViewModel.Action.StartReading)
            }
        }
        // The secondary button appears only when the state asks for it. Otherwise it is hidden, so
        // an earlier failure's button does not stay on screen.
        if (state.showSecondary) {
            secondaryButton?.visibility = View.VISIBLE
            secondaryButton?.text = state.secondaryText
            secondaryButton?.setOnClickListener {
                // The skip click is recorded only when appListener exists, but the Exit action is
                // sent in both cases.
                appListener?.let { listener ->
                    listener.release()
                    analyticsDelegate.trackClick(screen, idDocSetType, Control.SkipButton)
                }
                viewModel.process(SNSMRTDReadViewModel.Action.Exit)
            }
        } else {
            secondaryButton?.visibility = View.INVISIBLE
        }
        instructions?.visibility = View.INVISIBLE
        instructions?.stopAnimation()
        dotProgress?.visibility = View.INVISIBLE
        status?.visibility = View.VISIBLE
        status?.setSnsStepState(SNSStepState.REJECTED)
        status?.setImageDrawable(
            SNSHandlers.iconHandler.onResolveIcon(requireContext(), SNSIconHandler.SNSResultIcons.FAILURE.imageName)
        )
        // Asks for a custom view for the failed scene with the same step id, document type and
        // country as the other states.
        val subType = document.idDocType
        val country = document.country
        val instructionsViewHandler = SNSHandlers.instructionsViewHandler
        val customView = instructionsViewHandler?.onVerificationStep(
            requireContext(),
            IDENTITY_STEP_ID,
            subType,
            IntroScene.MRTD_FAILED.sceneName,
            SNSInstructionsViewHandler.Position.FULLSCREEN.value,
            country
        )
        if (customView != null) {
            customViewContainer?.removeAllViews()
            customViewContainer?.addView(customView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            customViewContainer?.visibility = View.VISIBLE
            status?.visibility = View.INVISIBLE
        } else {
            status?.visibility = View.VISIBLE
            status?.setSnsStepState(SNSStepState.REJECTED)
            status?.setImageDrawable(
                SNSHandlers.iconHandler.onResolveIcon(requireContext(), SNSIconHandler.SNSResultIcons.FAILURE.imageName)
            )
        }
        if (customView != null) {
            customViewContainer?.removeAllViews()
            customViewContainer?.addView(customView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            customViewContainer?.visibility = View.VISIBLE
            status?.visibility = View.INVISIBLE
        } else {
            status?.visibility = View.VISIBLE
            status?.setSnsStepState(SNSStepState.REJECTED)
            status?.setImageDrawable(
                SNSHandlers.iconHandler.onResolveIcon(requireContext(), SNSIconHandler.SNSResultIcons.FAILURE.imageName)
            )
        }
    }

    public companion object {

        private const val LOGTAG = "SumSubMRTD"

        /**
         * Passed as the step id to every instructionsViewHandler call.
         */
        private const val IDENTITY_STEP_ID = "IDENTITY"

        /**
         * The key newInstance writes and the document property reads. The two must match.
         */
        private const val ARGS_MRTD_DOCUMENT = "ARGS_MRTD_DOCUMENT"

        /**
         * Confirming exit records the click and sends Exit, letting the view model decide what
         * follows.
         */
        @JvmStatic
        fun onExitConfirmed(fragment: MrtdReadFragment, payload: Map<String, Any?>, dialog: DialogInterface, which: Int) = with(fragment) {
            analyticsDelegate.controlClicked(Screen.MrtdExitPopup, idDocSetType, Control.ConfirmButton, payload)
            viewModel.process(SNSMRTDReadViewModel.Action.Exit)
        }

        /**
         * Dismissing lets the dialog's dismiss handling run. onReadRequested then checks NFC again
         * and either starts or stops reading.
         */
        @JvmStatic
        fun onExitCanceled(fragment: MrtdReadFragment, payload: Map<String, Any?>, di: DialogInterface, which: Int) = with(fragment) {
            analyticsDelegate.controlClicked(Screen.MrtdExitPopup, idDocSetType, Control.CancelButton, payload)
            di.dismiss()
            onReadRequested()
        }

        /**
         * Clearing exitDialog re-arms showExitPopup, so a later ExitPopup state can show the popup
         * again.
         */
        @JvmStatic
        fun onExitDismissed(fragment: MrtdReadFragment, payload: Map<String, Any?>, dialog: DialogInterface) = with(fragment) {
            analyticsDelegate.screenClosed(Screen.MrtdExitPopup, payload)
            exitDialog = null
        }

        /**
         * Puts the document into the arguments under ARGS_MRTD_DOCUMENT. Creating the fragment
         * another way leaves document unreadable.
         */
        public fun newInstance(document: MrtdDocumentData): Fragment {
            return MrtdReadFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_MRTD_DOCUMENT, document)
                }
            }
        }
    }
}
