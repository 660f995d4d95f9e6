package com.ixrevan.sns.internal.features.presentation.camera.photo.selfie

import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The selfie capture of a step: the step's document type, and whether a photo may come from the
 * gallery instead of the camera.
 */
internal class SelfieCaptureViewModel(
    private val documentType: DocumentType,
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
    private val isGalleryAvailable: Boolean,
    savedStateHandle: SavedStateHandle
) : BaseView<SelfieCaptureViewModel.State>(commonRepository, dataRepository) {

    /**
     * Emits a single state, since the document type and the gallery flag are fixed at
     * construction.
     */
    override fun viewStateFlow(arguments: Arguments): Flow<State> = flowOf(State(documentType, isGalleryAvailable))

    data class State(val documentType: DocumentType, val isGalleryAvailable: Boolean) : ViewState.Base()
}
