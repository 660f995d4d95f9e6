/*
 * Supplies the photo preview of a document step other than identity with its view state. The state
 * flow carries one Preview built from the constructor's document and then completes, so the state
 * keeps showing that document for the view model's whole life. Only the two repositories are
 * passed on, to BaseView, while the document is kept as a public property. Since Preview reports
 * isReady as false in every case, this state never marks the photo as ready to send.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.common

import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.internal.core.common.CoreCommonSettings
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository
import com.ixrevan.sns.internal.features.domain.BadPhotoInteractor
import com.ixrevan.sns.internal.features.domain.DocumentSidenessResolver
import com.ixrevan.sns.internal.features.domain.ExifRotator
import com.ixrevan.sns.internal.features.domain.PreviewConfigProvider
import com.ixrevan.sns.internal.features.domain.PreviewDataInteractor
import com.ixrevan.sns.internal.features.domain.preview.PhotoPreviewSettings
import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The photo preview of a document step other than identity: it shows the step's document.
 */
internal class CommonPhotoPreviewViewModel(
    val document: Document,
    savedStateHandle: SavedStateHandle,
    previewConfigProvider: PreviewConfigProvider,
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
    extensionsRepository: ExtensionsRepository,
    commonSettings: CoreCommonSettings,
    badPhotoInteractor: BadPhotoInteractor,
    sidenessResolver: DocumentSidenessResolver,
    previewDataInteractor: PreviewDataInteractor,
    exifRotator: ExifRotator,
    photoPreviewSettings: PhotoPreviewSettings
) : BaseView<SNSPreviewPhotoDocumentViewModel.Preview>(commonRepository, dataRepository) {

    /**
     * flowOf builds a cold flow: each collection emits this same Preview once and then ends, with
     * no later updates, so a view that collects again sees the same document.
     */
    override fun viewStateFlow(arguments: Arguments): Flow<SNSPreviewPhotoDocumentViewModel.Preview> =
        flowOf(SNSPreviewPhotoDocumentViewModel.Preview(document))
}
