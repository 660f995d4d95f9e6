package com.ixrevan.sns.core.presentation.base

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.core.domain.base.mapToSnsException
import com.ixrevan.sns.internal.features.data.model.common.ErrorModel
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The base of the SDK's view models: the texts of the verification, and the events a view model
 * sends its screen (progress, errors, the screen's result, toasts and dialogs). Events wait until
 * the screen collects them and reach it once.
 */
abstract class BaseViewModel<VS : BaseView.ViewState>(
    private val commonRepository: CommonRepository,
    private val dataRepository: DataRepository
) : ViewModel() {

    open class Event

    data class ToastEvent(val message: String) : Event()

    data class PermissionDialogEvent(
        val message: CharSequence?,
        val positiveButton: CharSequence?,
        val negativeButton: CharSequence?
    ) : Event()

    /** The screen is done; the host gets [result]. */
    data class FinishEvent(val result: CompletionResult) : Event()

    data class ErrorEvent(val error: ErrorModel) : Event()

    /**
     * Unlimited capacity keeps trySend from failing for lack of room, so events sent while no
     * screen collects are kept. receiveAsFlow hands each event to one collector only.
     */
    private val events = Channel<Event>(Channel.UNLIMITED)
    val eventFlow: Flow<Event> = events.receiveAsFlow()

    private val progress = MutableStateFlow(false)
    val progressFlow: StateFlow<Boolean> = progress

    /** The texts of the verification; empty while the server can't give them. */
    suspend fun getStrings(): DataRepository.Dictionary =
        dataRepository.loadDictionary()?.value ?: DataRepository.Dictionary(emptyMap())

    suspend fun getString(key: String): String? = getStrings().text(key)

    fun fireEvent(event: Event) {
        events.trySend(event)
    }

    fun showProgress(show: Boolean) {
        progress.value = show
    }

    /**
     * The delay is in milliseconds. The finish event is sent after it and is dropped if the view
     * model is cleared first.
     */
    fun finish(result: CompletionResult, delay: Long = 0) {
        viewModelScope.launch {
            delay(delay)
            fireEvent(FinishEvent(result))
        }
    }

    /** Ends the screen with [error], as the SDK's error, for the document step [idDocSetType]. */
    fun throwError(error: Throwable, idDocSetType: String) {
        // Only Exceptions are mapped to the SDK's exceptions. Any other Throwable is passed on as
        // it is.
        val mapped = if (error is Exception) mapToSnsException(commonRepository, error) else error
        onHandleError(ErrorModel(mapped, idDocSetType))
    }

    open fun onHandleError(error: ErrorModel) {
        // Progress is hidden first so the spinner does not stay behind the error.
        showProgress(false)
        fireEvent(ErrorEvent(error))
    }

    companion object {
        /**
         * Equal to RESULT_FIRST_USER, which is 1, and one below the host's RESULT_FALLBACK.
         */
        const val RESULT_ERROR = Activity.RESULT_FIRST_USER

        /**
         * The host activity copies this bundle into its result extras, so result_error and
         * result_id_doc_set_type reach its caller.
         */
        fun errorResult(error: ErrorModel) = CompletionResult(RESULT_ERROR, Bundle().apply {
            putSerializable("result_error", error.error)
            putString("result_id_doc_set_type", error.idDocSetType)
        })
    }
}
