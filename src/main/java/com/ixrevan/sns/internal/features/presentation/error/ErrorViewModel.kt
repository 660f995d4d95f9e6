/*
 * Holds the AppError the error screen was opened with and hands it to the screen as its single
 * view state. BaseView receives the common and data repositories.
 */
package com.ixrevan.sns.internal.features.presentation.error

import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.internal.features.data.model.common.AppError
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The error screen: it shows the one error it was opened with.
 */
internal class ErrorViewModel(
    private val error: AppError,
    settingsRepository: SettingsRepository,
    commonRepository: CommonRepository,
    dataRepository: DataRepository
) : BaseView<ErrorViewModel.State>(commonRepository, dataRepository) {

    /**
     * One State, then the flow completes; the error is fixed at construction and never changes.
     */
    override fun viewStateFlow(arguments: Arguments): Flow<State> = flowOf(State(error))

    data class State(val error: AppError) : ViewState.Base()
}
