/*
 * Runs a one-time code screen. Building the state flow sends a code request at once. The reply's
 * id is kept, and only then does a countdown lower secondsLeft once a second from
 * RESEND_DELAY_SECONDS to 0. The state is rebuilt whenever secondsLeft or errorMessage changes, so
 * the resend text, its enabled flag and the error follow those two values without further calls.
 * onCodeEntered sends the typed code with the kept id, and resendCode repeats the request only
 * after the countdown ends and while no request is running.
 */
package com.ixrevan.sns.internal.features.presentation.otp

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.core.presentation.screen.OtpParams
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteSubmitRequest
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The one-time code of an applicant's identifier: the server sends the code to it when the screen
 * opens, the user types it, and the server verifies it. Another code can be asked for once
 * [RESEND_DELAY_SECONDS] have passed since the last one was sent. A code the server refuses is
 * shown as an error.
 */
internal class OtpInputViewModel(
    private val document: Document?,
    private val stringsKey: String,
    private val params: OtpParams,
    private val applicantId: String,
    private val applicantRepository: ApplicantRepository,
    commonRepository: CommonRepository,
    dataRepository: DataRepository
) : BaseView<OtpInputViewModel.State>(commonRepository, dataRepository) {

    data class State(
        val title: CharSequence?,
        val subtitle: CharSequence?,
        val resendCodeText: String?,
        val isResendEnabled: Boolean,
        val codeLength: Int,
        val errorMessage: CharSequence?
    ) : BaseView.ViewState

    /**
     * Starts at the full delay rather than 0, so resend stays off until a successful request
     * starts the countdown.
     */
    private val secondsLeft = MutableStateFlow(RESEND_DELAY_SECONDS)
    private val errorMessage = MutableStateFlow<CharSequence?>(null)
    /**
     * Id from the last successful code request; until one arrives, onCodeEntered sends "-" in its
     * place.
     */
    private var verificationId: String? = null
    private var countdown: Job? = null
    private var request: Job? = null

    /**
     * Passed to throwError; it is "TYPE_UNKNOWN" when there is no document or the document has no
     * type.
     */
    private val idDocSetType: String
        get() = document?.type?.value ?: "TYPE_UNKNOWN"

    override fun viewStateFlow(arguments: Arguments): Flow<State> {
        val strings = arguments.dictionary()
        // Each call of this method sends another code request.
        requestCode()
        return combine(secondsLeft, errorMessage) { seconds, error ->
            State(
                title = strings?.text("${stringsKey}_title"),
                subtitle = strings?.text("${stringsKey}_subtitle")?.replace("{identifier}", params.value),
                resendCodeText = if (seconds > 0) {
                    // Minutes and two-digit seconds: 75 seconds gives "1:15", and 5 gives "0:05".
                    strings?.text("sns_confirmation_code_resendCountdown")
                        ?.replace("{time}", "%d:%02d".format(seconds / 60, seconds % 60))
                } else {
                    strings?.text("sns_confirmation_code_action_resend")
                },
                isResendEnabled = seconds == 0,
                codeLength = params.codeLength,
                errorMessage = error
            )
        }
    }

    fun onCodeEntered(code: String) {
        viewModelScope.launch {
            showProgress(true)
            try {
                applicantRepository.updateQuestionnaire(applicantId, verificationId ?: "-", code)
                val data = Bundle().apply {
                    putString("result_key_code", code)
                    putLong("result_key_timestamp", System.currentTimeMillis())
                }
                // On success the step ends with RESULT_CODE_VERIFIED and a bundle holding the code
                // and the time it was accepted.
                finish(CompletionResult(RESULT_CODE_VERIFIED, data))
            } catch (e: HttpException) {
                // An HTTP failure is treated as a refused code: the dictionary's message is shown,
                // or the HTTP status message when that text is absent.
                errorMessage.value = getString("sns_confirmation_code_isNotValid") ?: e.message()
            } catch (e: Exception) {
                throwError(e, idDocSetType)
            } finally {
                showProgress(false)
            }
        }
    }

    fun resendCode() {
        // Ignored while the countdown still runs or a code request is still in flight.
        if (secondsLeft.value > 0 || request?.isActive == true) return
        errorMessage.value = null
        requestCode()
    }

    private fun requestCode() {
        request = viewModelScope.launch {
            showProgress(true)
            try {
                verificationId = applicantRepository.updateApplicantData(applicantId, RemoteSubmitRequest(params.type, params.value)).id
                startCountdown()
            } catch (e: Exception) {
                throwError(e, idDocSetType)
            } finally {
                showProgress(false)
            }
        }
    }

    private fun startCountdown() {
        // Cancels any running loop so that two countdowns never write secondsLeft at once.
        countdown?.cancel()
        countdown = viewModelScope.launch {
            // Writes 61 values, 60 down to 0, and waits one second after each one except the last,
            // so resend is enabled after 60 seconds.
            for (seconds in RESEND_DELAY_SECONDS downTo 0) {
                secondsLeft.value = seconds
                if (seconds > 0) delay(1000)
            }
        }
    }

    companion object {
        const val RESEND_DELAY_SECONDS = 60
        const val RESULT_CODE_VERIFIED = 10
    }
}
