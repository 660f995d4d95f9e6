/*
 * Drives the chip-reading screen as a state machine over one MutableStateFlow. The view sends
 * actions to process, which picks the next state from the action and the current state. A chip is
 * read only while Preparing: read switches to Scanning, runs the processor on the IO dispatcher
 * with progress updates, and ends in Success or Failure. Start, stop and exit cancel a running
 * read first, and exiting ends the step as cancelled after reporting why.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.features.data.model.common.MRTDError
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentData
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.domain.preview.PhotoPreviewSettings
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.ChipException
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MrtdPreviewProcessor
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.NfcChip
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The chip-reading screen's states: it waits for NFC and a chip, reads the chip with [processor],
 * and ends with success, or a failure that the user retries or skips.
 */
class SNSMRTDReadViewModel(
    handle: SavedStateHandle,
    private val document: MrtdDocumentData,
    private val processor: MrtdPreviewProcessor,
    settings: PhotoPreviewSettings,
    commonRepository: CommonRepository,
    private val dataRepository: DataRepository
) : BaseView<SNSMRTDReadViewModel.State>(commonRepository, dataRepository) {

    /**
     * Texts in each state come from the dictionary and are null before viewStateFlow has loaded
     * it.
     */
    sealed class State : BaseView.ViewState {
        object Idle : State()
        object ReadRequested : State()
        data class NfcRequest(val title: String?, val message: String?, val positive: String?, val negative: String?) : State()
        data class ExitPopup(val message: String?, val positive: String?, val negative: String?) : State()
        data class Preparing(val title: String?, val subtitle: String?, val hint: String?) : State()
        data class Scanning(val title: String?, val subtitle: String?, val hint: String?, val progress: Int) : State()
        data class Success(val message: String?) : State()

        /** [document] is set when the chip refused this reader, so that the host's fallback reader tries it. */
        data class Failure(
            val title: String?,
            val document: MrtdDocumentData?,
            val buttonText: String?,
            val showSecondary: Boolean,
            val secondaryText: String?
        ) : State()
    }

    sealed class Action {
        object Reset : Action()
        object StartReading : Action()
        object StopReading : Action()
        object Exit : Action()
        class IsoDepReceived(val chip: NfcChip) : Action()
    }

    /**
     * Single source of the screen's state; viewStateFlow returns it directly, so any write reaches
     * the view.
     */
    private val state = MutableStateFlow<State>(State.Idle)
    private var strings: DataRepository.Dictionary? = null
    /**
     * The running read, kept so that start, stop and exit can cancel it.
     */
    private var reading: Job? = null

    override fun viewStateFlow(arguments: Arguments): Flow<State> {
        strings = arguments.dictionary()
        return state
    }

    private fun text(key: String): String? = strings?.text(key)

    /**
     * A chip that arrives in any state other than Preparing is dropped, so a second tap during
     * Scanning cannot start a second read.
     */
    fun process(action: Action) {
        val current = state.value
        when (action) {
            Action.Reset -> state.value = State.ReadRequested
            Action.StartReading -> {
                reading?.cancel()
                // Keys are the prefix plus a suffix: for example, PREPARING + "title" gives
                // "sns_mrtd_preparing_title".
                state.value = State.Preparing(text(PREPARING + "title"), text(PREPARING + "subtitle"), text(PREPARING + "hint"))
            }
            Action.StopReading -> {
                reading?.cancel()
                state.value = State.NfcRequest(text(NFC + "title"), text(NFC + "message"), text(NFC + "action_settings"), text(NFC + "action_cancel"))
            }
            // Exit during a read first cancels it and asks for confirmation. Exit again from that
            // popup ends as UserCanceled, and Exit from any other state ends as UserSkipped.
            Action.Exit -> when (current) {
                is State.Preparing, is State.Scanning -> {
                    reading?.cancel()
                    state.value = State.ExitPopup(text(EXIT + "message"), text(EXIT + "action_confirm"), text(EXIT + "action_cancel"))
                }
                is State.ExitPopup -> exit(MRTDError.UserCanceled)
                else -> exit(MRTDError.UserSkipped)
            }
            is Action.IsoDepReceived -> if (current is State.Preparing) read(action.chip)
        }
    }

    private fun scanning(progress: Int) =
        State.Scanning(text(SCANNING + "title"), text(SCANNING + "subtitle"), text(SCANNING + "hint"), progress)

    private fun read(chip: NfcChip) {
        // Set before the job starts, so the state is already Scanning and any further chips are
        // ignored.
        state.value = scanning(0)
        reading = viewModelScope.launch {
            state.value = try {
                val applicantId = dataRepository.getCurrentApplicant()?.id.orEmpty()
                withContext(Dispatchers.IO) {
                    // The callback sets the state from the IO thread with the processor's progress
                    // value; MutableStateFlow accepts writes from any thread.
                    processor.read(chip, applicantId) { state.value = scanning(it) }
                }
                State.Success(text("sns_mrtd_success_message"))
            } catch (e: Exception) {
                // A cancelled read must not end in Failure: rethrowing keeps the state that the
                // cancelling action set.
                if (e is CancellationException) throw e
                // Only an access-denied chip error carries the document, for the host's fallback
                // reader; all other errors leave it null.
                val fallback = if (e is ChipException && e.accessDenied) document else null
                State.Failure(text("sns_mrtd_failure_title"), fallback, text("sns_mrtd_action_retry"), true, text("sns_mrtd_action_skip"))
            }
        }
    }

    private fun exit(reason: MRTDError) {
        viewModelScope.launch {
            // A failed report is swallowed so that the step still finishes as cancelled.
            runCatching { processor.reportError(dataRepository.getCurrentApplicant()?.id.orEmpty(), reason) }
            finish(CompletionResult.Cancelled)
        }
    }

    companion object {
        private const val PREPARING = "sns_mrtd_preparing_"
        private const val SCANNING = "sns_mrtd_scanning_"
        private const val NFC = "sns_mrtd_nfcRequest_"
        private const val EXIT = "sns_mrtd_exit_"
    }
}
