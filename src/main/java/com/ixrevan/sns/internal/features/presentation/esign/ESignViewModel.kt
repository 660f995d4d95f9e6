/*
 * Drives the e-signature step through one MutableStateFlow of ESignState. Collecting viewStateFlow
 * launches startSession, which asks the session use case for the applicant's steps and shows the
 * response. The primary button sends the shown data through the applicant API and shows the answer
 * the same way. Before each of these requests the state is passed through LoadingFlagSetter. An
 * exception from either request goes to throwError with the step's document set type. Document
 * taps launch DocumentDownloader, and handleDownloadResult and handleDownloadError turn a
 * download's outcome into an event for the screen.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.core.common.AppConfig
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.features.data.model.esign.ESignProvidedDataModel
import com.ixrevan.sns.internal.features.data.model.esign.ESignSubmissionResponse
import com.ixrevan.sns.internal.features.data.model.esign.EsignRequest
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantApi
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.domain.esign.ESignDocumentUseCase
import com.ixrevan.sns.internal.features.domain.esign.ESignOtpUseCase
import com.ixrevan.sns.internal.features.domain.esign.ESignProgressUseCase
import com.ixrevan.sns.internal.features.domain.esign.ESignSessionUseCase
import com.ixrevan.sns.internal.features.domain.esign.ESignVerifyUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.io.File

/**
 * The view model of the e-signature step: it starts the applicant's e-sign session, shows the data
 * the applicant provided with its continue action, sends that data on, and downloads the documents
 * to sign into the app's files.
 */
internal class ESignViewModel(
    arguments: Bundle?,
    savedStateHandle: SavedStateHandle,
    commonRepository: CommonRepository,
    private val dataRepository: DataRepository,
    private val applicantRepository: ApplicantRepository,
    private val appConfig: AppConfig,
    private val sessionUseCase: ESignSessionUseCase,
    otpUseCase: ESignOtpUseCase,
    verifyUseCase: ESignVerifyUseCase,
    val downloadUseCase: ESignDocumentUseCase,
    progressUseCase: ESignProgressUseCase
) : BaseView<ESignState>(commonRepository, dataRepository) {

    /** The event that hands the screen a downloaded document. */
    data class DocumentDownloaded(val documentId: Int, val file: File) : Event()

    /**
     * The fragment argument takes precedence; without one, the step is E_SIGN.
     */
    val idDocSetType: String = arguments?.getString(ARG_ID_DOC_SET_TYPE) ?: ID_DOC_SET_TYPE

    /** The API that documents are downloaded through: the applicant's repository. */
    val applicantApi: ApplicantApi = applicantRepository as ApplicantApi

    val documentFile: File
        get() = appConfig.filesDir

    var submissionResponse: ESignSubmissionResponse? = null
        private set

    /**
     * Starts as an empty dictionary and is replaced only when viewStateFlow is given arguments
     * that carry a dictionary.
     */
    var strings = DataRepository.Dictionary(emptyMap())
        private set

    /**
     * The first state has no step, no action title, isCompleted false and isLoading false, so the
     * fragment keeps its primary button disabled until a later state says otherwise.
     */
    private val state = MutableStateFlow(ESignState(null, null, false, ScreenInfo(Screen.ESignDataScreen, idDocSetType), false))

    override fun viewStateFlow(arguments: Arguments): Flow<ESignState> {
        arguments.dictionary()?.let { strings = it }
        // onStart runs on every collection, so each new collector starts a new session. The launch
        // puts the request in viewModelScope, so it keeps running after a collector stops.
        return state.onStart { viewModelScope.launch { startSession() } }
    }

    private suspend fun startSession() {
        state.value = LoadingFlagSetter()(state.value)
        try {
            show(sessionUseCase.start(applicantRepository, dataRepository.getCurrentApplicant()?.id.orEmpty()))
        } catch (e: Exception) {
            throwError(e, idDocSetType)
        }
    }

    private suspend fun show(response: ESignSubmissionResponse) {
        // Stored so the latest server answer stays readable. A response without provided data
        // still yields a step, built from an empty ESignProvidedDataModel.
        submissionResponse = response
        state.value = ProvidedDataLoader(response.providedData ?: ESignProvidedDataModel(null), this)(state.value)
    }

    /** The action button: sends the shown data on; the screen then shows the server's answer. */
    fun onPrimaryClicked() {
        // Only a shown ProvidedData step can be sent; before the session's first step and after
        // any other step the tap does nothing.
        val step = state.value.step as? ProvidedData ?: return
        viewModelScope.launch {
            state.value = LoadingFlagSetter()(state.value)
            try {
                // Each field becomes an entry keyed by its name's value, or by an empty string
                // when it has none. associate keeps the last value for a repeated key, so two
                // unnamed fields send only the second one's value.
                show(applicantApi.submitEsign(EsignRequest(step.items.associate { it.field.name?.value.orEmpty() to it.value })))
            } catch (e: Exception) {
                throwError(e, idDocSetType)
            }
        }
    }

    /** The second button leaves the step. */
    fun onSecondaryClicked() {
        finish(CompletionResult.Cancelled)
    }

    fun onDocumentClick(documentId: Int) {
        // The downloader gets this view model and is invoked with the launched coroutine's scope.
        viewModelScope.launch { DocumentDownloader(documentId, this@ESignViewModel)(this) }
    }

    fun handleDownloadResult(documentId: Int, file: File) {
        fireEvent(DocumentDownloaded(documentId, file))
    }

    fun handleDownloadError(documentId: Int, error: Throwable) {
        Logger.error("SNSESignViewModel", "document $documentId was not downloaded", error)
        // The toast shows the error's message, or its toString when the message is null.
        fireEvent(ToastEvent(error.message ?: error.toString()))
    }

    companion object {
        const val ARG_ID_DOC_SET_TYPE = "arg_id_doc_set_type"
        const val ID_DOC_SET_TYPE = "E_SIGN"
    }
}
