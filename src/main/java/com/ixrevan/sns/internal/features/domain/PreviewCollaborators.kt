package com.ixrevan.sns.internal.features.domain

import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.internal.core.domain.CoreDependencies
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.ml.core.BadPhotoResult

/** The saved state of a preview screen, shared by its view model and interactors. */
class SavedStateProvider(val handle: SavedStateHandle)

/** The bad-photo detection of a preview screen; it keeps what it found in the screen's saved state. */
class BadPhotoInteractor(val result: BadPhotoResult, val savedState: SavedStateProvider)

/** The config of the preview screens, read from the service locator. */
class PreviewConfigProvider(val dependencies: CoreDependencies)

/** The data that the preview and capture screens read: the config and the texts. */
class PreviewDataInteractor(val commonRepository: CommonRepository, val dataRepository: DataRepository)

/** What the identity screens of one verification share. */
class IdentityFlowState

/** The identity documents the applicant may show. */
class IdentityPreviewInteractor(val dataRepository: DataRepository)
