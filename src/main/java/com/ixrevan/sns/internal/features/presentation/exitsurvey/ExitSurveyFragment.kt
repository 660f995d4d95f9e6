/*
 * Runs an exit survey screen: a form child fragment fills the content container while a continue
 * and a skip button send actions to ExitSurveyViewModel. State changes drive the screen. Showing
 * sets whether continue is enabled and inserts the form once. Success logs the chosen reasons,
 * removes the form, hides both buttons and swaps in a success layout. The same view model is
 * returned as the FormViewModel through FormContainerHost.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels

import com.ixrevan.sns.R
import com.ixrevan.sns.core.data.listener.SNSIconHandler
import com.ixrevan.sns.core.presentation.base.BaseFragment
import com.ixrevan.sns.core.presentation.form.FormFragment
import com.ixrevan.sns.core.presentation.helper.ThemeHelper
import com.ixrevan.sns.core.theme.SNSMetricElement
import com.ixrevan.sns.core.widget.SNSImageView
import com.ixrevan.sns.core.widget.SNSToolbarView
import com.ixrevan.sns.databinding.ExitSurveyBinding
import com.ixrevan.sns.internal.core.analytics.Control
import com.ixrevan.sns.internal.core.common.SNSHandlers
import com.ixrevan.sns.internal.core.common.applyTheme
import com.ixrevan.sns.internal.core.common.bindView
import com.ixrevan.sns.internal.core.common.detachChildren
import com.ixrevan.sns.internal.core.common.setText
import com.ixrevan.sns.internal.core.presentation.form.FormContainerHost
import com.ixrevan.sns.internal.core.presentation.form.FormViewModel
import com.ixrevan.sns.internal.core.presentation.widget.SNSStepState

internal class ExitSurveyFragment : BaseFragment<ExitSurveyBinding, ExitSurveyViewModel.State, ExitSurveyViewModel>(),
    FormContainerHost {

    companion object {
        fun newInstance(): Fragment {
            return ExitSurveyFragment()
        }

        /**
         * Static entry points that forward a click to the given fragment's onContinueClicked or
         * onSkipClicked.
         */
        @JvmStatic
        fun onPrimaryClicked(fragment: ExitSurveyFragment, view: View) = fragment.onContinueClicked()

        @JvmStatic
        fun onSecondaryClicked(fragment: ExitSurveyFragment, view: View) = fragment.onSkipClicked()
    }

    /**
     * Built lazily on first access by a factory that receives this fragment, serviceLocator and
     * the fragment's arguments.
     */
    override val viewModel: ExitSurveyViewModel by viewModels {
        ExitSurveyViewModelFactory(this, serviceLocator, arguments)
    }

    override val poweredByText: TextView? by bindView<TextView>(R.id.sns_powered)

    val toolBar by bindView<SNSToolbarView>(R.id.sns_toolbar)
    private val content by bindView<ViewGroup>(R.id.sns_content)
    val btnContinue by bindView<TextView>(R.id.sns_continue)
    val btnSkip by bindView<TextView>(R.id.sns_skip)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ExitSurveyBinding {
        return ExitSurveyBinding.inflate(inflater, container, false)
    }

    override val idDocSetType: String
        get() = "TYPE_UNKNOWN"

    override val logTag: String
        get() = "SNSExitSurveyFragment"

    /**
     * Looks up the child fragment placed in the content container by that container's view id.
     * Returns null when the container isn't bound or nothing has been added yet.
     */
    fun findContentFragment(): Fragment? {
        return content?.let { childFragmentManager.findFragmentById(it.id) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolBar?.setCloseButtonVisible(false)

        btnSkip?.setOnClickListener(ExitSurveyClickListener(this, 1))
        // Continue starts disabled; only a Showing state with buttonEnabled true turns it on.
        btnContinue?.isEnabled = false
        btnContinue?.setOnClickListener(ExitSurveyClickListener(this, 0))

        // Nothing is themed when there is no theme or the SECTION_HEADER_ALIGNMENT metric is
        // missing. Otherwise the metric, truncated to an int, is passed twice to applyTheme for
        // both buttons.
        ThemeHelper.theme()?.let { theme ->
            ThemeHelper.getMetric(theme, SNSMetricElement.SECTION_HEADER_ALIGNMENT)?.toInt()
                ?.let { spacing ->
                    applyTheme(spacing, spacing, null, null, btnContinue, btnSkip)
                }
        }
    }

    fun onSkipClicked() {
        // Skip is logged here, before the action is sent. Continue is logged only once a Success
        // state arrives, so that event can carry the selected reasons.
        analyticsDelegate.logControl(screen, idDocSetType, Control.SkipButton)
        viewModel.onIntent(ExitSurveyViewModel.Action.SkipAction)
    }

    fun onContinueClicked() {
        viewModel.onIntent(ExitSurveyViewModel.Action.ContinueAction)
    }

    override fun getFormViewModel(): FormViewModel {
        return viewModel
    }

    /**
     * Any state other than Showing or Success is ignored.
     */
    override fun onStateChanged(state: ExitSurveyViewModel.State, savedInstanceState: Bundle?) {
        when (state) {
            is ExitSurveyViewModel.State.Showing -> {
                btnContinue?.isEnabled = state.buttonEnabled
                showForm(continueText = state.continueText, skipText = state.skipText)
            }

            is ExitSurveyViewModel.State.Success -> {
                analyticsDelegate.logControl(
                    screen,
                    idDocSetType,
                    Control.ContinueButton,
                    mapOf("reasons" to state.selectedOptions.joinToString()),
                )
                showSuccess(state.successText)
            }

            else -> {}
        }
    }

    /**
     * Called on every Showing state, but it acts only while the container has no child fragment.
     * Button texts are therefore set once, on first insertion, and later Showing states only
     * change the enabled flag.
     */
    fun showForm(continueText: String?, skipText: String?) {
        val container = content ?: return
        val fragment = findContentFragment()

        if (fragment != null) {
            return
        }

        btnContinue?.text = continueText
        btnSkip?.text = skipText

        val child = FormFragment.newInstance("ExitSurvey", idDocSetType)
        // commitAllowingStateLoss lets the transaction go through even if it runs after the
        // fragment's state has been saved.
        childFragmentManager.beginTransaction().replace(container.id, child).commitAllowingStateLoss()
    }

    /**
     * Removes the form fragment before clearing the container's views, so the success layout is
     * the container's only content.
     */
    fun showSuccess(text: String?) {
        findContentFragment()?.let {
            childFragmentManager.commit {
                remove(it)
            }
        }

        btnContinue?.isVisible = false
        btnSkip?.isVisible = false

        content?.let { viewGroup ->
            detachChildren(viewGroup)
            viewGroup.removeAllViews()

            val root = LayoutInflater.from(requireContext())
                .inflate(R.layout.sns_exit_survey_success, viewGroup, true)
            root.findViewById<SNSImageView>(R.id.sns_success_icon)?.apply {
                setImageDrawable(
                    SNSHandlers.iconHandler.onResolveIcon(
                        requireContext(),
                        SNSIconHandler.SNSResultIcons.SUCCESS.imageName,
                    ),
                )
                // The success icon is shown with the PROCESSING step state.
                setSNSStepState(SNSStepState.PROCESSING)
            }
            root.findViewById<TextView>(R.id.sns_success_title)?.let { title ->
                setText(title, text)
            }
        }
    }
}
