package com.ixrevan.sns.internal.features.presentation.esign

import com.ixrevan.sns.core.presentation.base.BaseView
import com.ixrevan.sns.internal.core.analytics.Screen
import com.ixrevan.sns.internal.features.data.model.common.FieldWithValue

/** The step of the e-signature that the screen shows. */
internal sealed class ESignStep

/** The applicant's data, shown for a check before it goes into the signed documents. */
internal data class ProvidedData(val items: List<FieldWithValue>) : ESignStep()

/** A step that went wrong; an empty one has no message left to show. */
internal data class ESignError(val message: String? = null) : ESignStep()

/** The analytics screen of a step, with the document step it belongs to. */
internal data class ScreenInfo(val screen: Screen, val idDocSetType: String)

/**
 * The view model's step type goes into the screen info, so analytics follow the step the screen
 * was opened for.
 */
internal fun screenInfo(viewModel: ESignViewModel, screen: Screen) = ScreenInfo(screen, viewModel.idDocSetType)

/**
 * What the e-signature screen shows: the step (null while the session starts), the title of its
 * action button, whether the step is done, its analytics screen, and whether it is loading.
 */
internal data class ESignState(
    val step: ESignStep?,
    val actionTitle: String?,
    val isCompleted: Boolean,
    val screenInfo: ScreenInfo,
    val isLoading: Boolean
) : BaseView.ViewState
