/*
 * Runs an exit survey screen. viewStateFlow reads option ids from optionsInteractor, builds one
 * form item from them and the dictionary texts, then returns surveyState set to Showing. Form
 * callbacks reach onOptionChanged, which adds or removes the field id in selectedOptions (held in
 * savedStateHandle) and recomputes whether the continue button is enabled. formValueProvider
 * answers the form's value queries from that same set. Continue switches to Success and finishes
 * after two seconds, while Skip finishes at once; viewStateFlow must have run first, because
 * selection changes only update the Showing state.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.core.presentation.form.FormListener
import com.ixrevan.sns.internal.core.presentation.form.FormValueProvider
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateProperty
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.domain.OptionsInteractor
import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.internal.log.LoggerTags
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ExitSurveyViewModel(
    savedStateHandle: SavedStateHandle,
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
    private val optionsInteractor: OptionsInteractor
) : BaseView<ExitSurveyViewModel.State>(commonRepository, dataRepository), FormListener {

    /**
     * Set of chosen option field ids, stored under KEY_OPTIONS in savedStateHandle. Each change
     * assigns a new read-only set, so the delegate's setter runs on every update.
     */
    private var selectedOptions by SavedStateProperty(
        handle = savedStateHandle,
        key = KEY_OPTIONS,
        defaultValue = setOf<String>()
    )

    /**
     * Form state exposed through getState. It holds no items until viewStateFlow fills it.
     */
    private val optionsState = MutableStateFlow(
        FormListener.FormState(0, emptyList(), null, FormListener.FormExtras())
    )
    /**
     * Starts as Idle, and onOptionChanged only changes the screen state once this has become
     * Showing.
     */
    private val surveyState = MutableStateFlow<State>(State.Idle)

    private val formValueProvider = object : FormValueProvider {
        override fun getFormValue(screenId: String, fieldId: String): String {
            // Returns "true" or "false" by membership. For example, with a selection of {"a"},
            // field "a" reads "true" and field "b" reads "false".
            return selectedOptions.contains(fieldId).toString()
        }
    }

    private var continueJob: Job? = null

    fun onContinueClicked() {
        Logger.debug(TAG, "Clicked continue, selected options: ${selectedOptions.joinToString()}")
        // Cancelling the earlier coroutine means a repeated click that arrives before finish runs
        // restarts the thank-you sequence instead of running a second one alongside it.
        continueJob?.cancel()
        continueJob = viewModelScope.launch {
            surveyState.update { state ->
                val text = getString("sns_exit_survey_thanks")
                // Captures the selection as it is at click time.
                State.Success(text, selectedOptions)
            }
            // Keep the thank-you state visible briefly before closing the screen.
            finish(CompletionResult.Success(), delay = TimeUnit.SECONDS.toMillis(2))
        }
    }

    fun onSkipClicked() {
        Logger.debug(TAG, "Clicked skip…")
        finish(CompletionResult.Success())
    }

    override fun onOptionChanged(item: FormItem, value: String?) {
        // Nothing happens if the field has no id or the value is null. The value is parsed with
        // toBoolean, so only "true" (any case) selects the option and any other string deselects
        // it.
        item.field.id?.let { optionKey ->
            value?.let { v ->
                if (v.toBoolean()) {
                    selectedOptions = selectedOptions + optionKey
                } else {
                    selectedOptions = selectedOptions - optionKey
                }
                // The button is enabled only while at least one option is selected. In Idle or
                // Success the selection still changes, but the screen state is left as it is.
                val newState = surveyState.value.let { it as? State.Showing }?.copy(buttonEnabled = selectedOptions.isNotEmpty())
                newState?.let {
                    Logger.debug(TAG, "Updated selected options: ${selectedOptions.joinToString()}")
                    surveyState.update { _ -> it }
                }
            }
        }
    }

    override fun viewStateFlow(params: Arguments): Flow<State> {
        // An empty options list goes to the error branch below.
        return optionsInteractor.options().takeIf { it.isNotEmpty() }?.let { options ->

            Logger.debug(TAG, "Loaded options: ${options.joinToString()}")

            optionsState.update { _ ->
                FormListener.FormState(
                    0,
                    listOf(
                        optionsInteractor.buildItem(
                            title = params.dictionary()?.text("sns_exit_survey_title"),
                            values = options.mapNotNull { option ->
                                params.dictionary()?.text("sns_exit_survey_option_$option")?.let { text ->
                                    option to text
                                }
                            }
                        )
                    ),
                    null,
                    FormListener.FormExtras()
                )
            }

            surveyState.update { _ ->
                Logger.debug(TAG, "Initial state, selected options: ${selectedOptions.joinToString()}")
                // buttonEnabled is taken from the saved selection, so options restored from
                // savedStateHandle keep the button enabled.
                State.Showing(
                    continueText = params.dictionary()?.text("sns_exit_survey_action_continue"),
                    skipText = params.dictionary()?.text("sns_exit_survey_action_skip"),
                    buttonEnabled = selectedOptions.isNotEmpty()
                )
            }
            // Returns the shared mutable flow, so later updates from onOptionChanged and
            // onContinueClicked reach whoever collects it.
            surveyState
        } ?: IllegalArgumentException(
            "Exit Survey is enabled but doesn't have any options."
        ).let { exception ->
            Logger.error(LoggerTags.tagFor(this@ExitSurveyViewModel), exception.message.orEmpty(), exception)
            // After reporting the error, an empty flow is returned, so this path emits no state.
            throwError(exception, "TYPE_UNKNOWN")
            emptyFlow()
        }
    }

    override fun onIntent(action: Intent) {
        // The cast throws ClassCastException for any Intent that is not an Action.
        when (action as Action) {
            Action.ContinueAction -> onContinueClicked()
            Action.SkipAction -> onSkipClicked()
        }
    }

    override fun getFormValueProvider() = formValueProvider

    override fun getState(): StateFlow<FormListener.FormState> = optionsState

    /**
     * Idle before the options load, Showing while the user chooses, and Success after continue
     * with the thanks text and the chosen ids.
     */
    sealed class State : ViewState.Base() {
        object Idle : State()
        data class Showing(
            val continueText: String?,
            val skipText: String?,
            val buttonEnabled: Boolean
        ) : State()
        data class Success(
            val successText: String?,
            val selectedOptions: Set<String>
        ) : State()
    }

    sealed interface Action : Intent {
        object ContinueAction : Action
        object SkipAction : Action
    }

    companion object {
        private const val KEY_OPTIONS = "KEY_OPTIONS"
        private const val TAG = "ExitSurvey"
    }
}
