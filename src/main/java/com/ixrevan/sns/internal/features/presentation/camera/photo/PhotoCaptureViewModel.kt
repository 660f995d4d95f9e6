/*
 * Builds the photo capture screen's view state from the document id the view model is constructed
 * with. Of the dependencies it takes, only the common and data repositories go to BaseView.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository
import com.ixrevan.sns.internal.features.domain.AvailableDocumentsUseCase
import com.ixrevan.sns.internal.features.domain.PreviewDataInteractor
import com.ixrevan.sns.internal.features.ekyc.EkycRepository
import com.ixrevan.sns.internal.features.ekyc.EkycSupportChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The photo capture of one document of a step: it shows which document is taken.
 */
internal class PhotoCaptureViewModel(
    private val documentId: String,
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
    settingsRepository: SettingsRepository,
    previewDataInteractor: PreviewDataInteractor,
    availableDocumentsUseCase: AvailableDocumentsUseCase,
    ekycSupportChecker: EkycSupportChecker,
    ekycRepository: EkycRepository
) : BaseView<PhotoCaptureViewModel.State>(commonRepository, dataRepository) {

    /**
     * flowOf emits this one State and then completes, so the screen never gets a later update; the
     * document id stays fixed for the life of the view model.
     */
    override fun viewStateFlow(arguments: Arguments): Flow<State> = flowOf(State(documentId))

    /**
     * The same id that PhotoFragment reads from its arguments and returns when the step ends.
     */
    data class State(val documentId: String) : ViewState.Base()
}
