package com.ixrevan.sns.internal.features.presentation.consent

import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository
import com.ixrevan.sns.internal.features.domain.ConsentsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The consent screen: one item for each consent that the config asks for, with its text.
 */
internal class ConsentViewModel(
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
    applicantRepository: ApplicantRepository,
    private val consentsUseCase: ConsentsUseCase,
    settingsRepository: SettingsRepository,
    savedStateHandle: SavedStateHandle
) : BaseView<ConsentViewModel.State>(commonRepository, dataRepository) {

    override fun viewStateFlow(arguments: Arguments): Flow<State> = flow {
        val consents = consentsUseCase.consents()
        if (consents.isEmpty()) {
            // Like an exit survey without options, a consent step without consents is a
            // configuration error: the screen ends with it and shows nothing.
            throwError(IllegalArgumentException("Consent is enabled but doesn't have any consents."), "TYPE_UNKNOWN")
            // Nothing is emitted after the error, so no empty list ever reaches the screen.
            return@flow
        }
        // Each consent's text comes from the "sns_consent_<id>" key. Without a dictionary, both
        // the texts and the title are null.
        val items = consents.map { Item(it, arguments.dictionary()?.text("sns_consent_$it")) }
        emit(State(arguments.dictionary()?.text("sns_consent_title"), items))
    }

    data class Item(val id: String, val text: String?)

    data class State(val title: String?, val items: List<Item>) : ViewState.Base()
}
