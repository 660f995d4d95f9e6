/*
 * Binds a screen to its view model. Once the view exists, it collects the model's non-null states,
 * its events and its progress flag through collectWhenStarted with the view's lifecycle owner. It
 * turns finish and error events into a fragment result. Subclasses give the view model and the
 * document step, plus either a layoutId or their own onCreateView.
 */
package com.ixrevan.sns.core.presentation.base

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ixrevan.sns.R
import com.ixrevan.sns.internal.core.analytics.AnalyticsDelegate
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.core.common.collectWhenStarted
import com.ixrevan.sns.internal.core.domain.CoreDependencies
import kotlinx.coroutines.flow.filterNotNull

/**
 * The base of the SDK's screens: shows the states of its view model, handles its events, and hands
 * its result to the host activity as a fragment result under [RESULT_REQUEST_KEY].
 */
abstract class BaseViewModelFragment<S : BaseView.ViewState, VM : BaseView<S>> : Fragment() {

    abstract val viewModel: VM

    /** The document step the screen belongs to, as analytics and errors name it. */
    abstract val idDocSetType: String

    open val logTag: String
        get() = javaClass.simpleName

    open val screen: Screen
        get() = Screen.Other

    open val openPayload: Map<String, String?>
        get() = emptyMap()

    open val poweredByText: TextView?
        get() = null

    open val layoutId: Int?
        get() = null

    /**
     * Throws unless the fragment is attached to an activity that is a CoreProvider and returns
     * non-null dependencies.
     */
    val serviceLocator: CoreDependencies
        get() = (requireActivity() as CoreProvider).coreDependencies()!!

    /**
     * Null when the fragment is detached or when the activity does not implement AppListener.
     */
    val appListener: AppListener?
        get() = activity as? AppListener

    val analyticsDelegate by lazy(LazyThreadSafetyMode.NONE) { AnalyticsDelegate(this) }

    abstract fun handleState(state: S, savedInstanceState: Bundle?)

    /**
     * With no layoutId this returns null, so the fragment has no view and onViewCreated is not
     * called.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        layoutId?.let { inflater.inflate(it, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The savedInstanceState of this view creation is passed with every state, including the
        // later ones.
        viewModel.screenState.filterNotNull().collectWhenStarted(viewLifecycleOwner) { handleState(it, savedInstanceState) }
        viewModel.eventFlow.collectWhenStarted(viewLifecycleOwner) { handleEvent(it) }
        viewModel.progressFlow.collectWhenStarted(viewLifecycleOwner) {
            // The progress view is looked up in the activity's layout, so progress shows nothing
            // when that layout has no sns_progress.
            activity?.findViewById<View>(R.id.sns_progress)?.isVisible = it
        }
    }

    open fun handleEvent(event: BaseViewModel.Event) {
        // Events of other types do nothing unless a subclass overrides this. The permission
        // dialog's positive button opens this app's system settings page. Its negative button
        // closes the screen with CompletionResult.Cancelled.
        when (event) {
            is BaseViewModel.FinishEvent -> finish(event.result)
            is BaseViewModel.ErrorEvent -> finish(BaseViewModel.errorResult(event.error))
            is BaseViewModel.ToastEvent -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            is BaseViewModel.PermissionDialogEvent -> AlertDialog.Builder(requireContext())
                .setMessage(event.message)
                .setPositiveButton(event.positiveButton) { _, _ ->
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                }
                .setNegativeButton(event.negativeButton) { _, _ -> finish() }
                .show()
        }
    }

    fun updatePoweredByVisibility(hide: Boolean) {
        poweredByText?.isVisible = !hide
    }

    /** Closes the screen; the host gets [result] with its code under "result_code". */
    open fun finish(result: CompletionResult = CompletionResult.Cancelled) {
        // Once the fragment is removed, parentFragmentManager would throw, so a result that
        // arrives late, such as one from a delayed finish, is dropped.
        if (!isAdded) return
        // The Bundle constructor copies result.data, so adding the code leaves the caller's bundle
        // as it was; a result_code key already in the data is overwritten.
        val bundle = Bundle(result.data).apply { putInt(RESULT_CODE, result.code) }
        parentFragmentManager.setFragmentResult(RESULT_REQUEST_KEY, bundle)
    }

    open fun close() {
        finish()
    }

    companion object {
        const val RESULT_REQUEST_KEY = "sns_screen_result"
        const val RESULT_CODE = "result_code"
    }
}
