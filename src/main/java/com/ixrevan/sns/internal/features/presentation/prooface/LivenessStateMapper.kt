/*
 * Turns a liveness session's states and its final result into the screen's view states, fetching
 * each shown text from the dictionary by key. toViewState follows the session while it runs,
 * createState builds the result screen, and initialState gives an in-progress state that has no
 * hint yet.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import com.ixrevan.sns.internal.features.data.model.prooface.SessionResult
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.Icon
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.TryAgainButtonState
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.ViewState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessCameraState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessInitState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessProcessingState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessRunningState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessStep

/**
 * What the liveness screen shows for each state of the session, with the texts of [strings]: the
 * hint of the current step, the processing hint, the result.
 */
internal class LivenessStateMapper(private val strings: DataRepository.Dictionary) {

    /**
     * This starts with no hint and an in-progress status. It differs from the Empty state that
     * toViewState gives for LivenessInitState.
     */
    fun initialState(): ViewState = ViewState.InProgress(null, LivenessStep.Status.InProgress)

    fun toViewState(state: LivenessState): ViewState = when (state) {
        // The init state and every camera-starting state show nothing. A CustomExposure start is
        // also a Starting, so it lands here too.
        LivenessInitState, is LivenessCameraState.Starting -> ViewState.Empty
        is LivenessRunningState -> ViewState.InProgress(strings.text(state.step.hint), state.step.status)
        is LivenessProcessingState -> ViewState.Processing(strings.text(state.hint), state.blurredImage)
    }

    /**
     * An approved result ignores the session. When the result is not approved, a null session
     * shows the pending icon and any other session shows the rejected icon. Both get the same
     * rejected texts and a try-again button.
     */
    fun createState(session: SessionResult?, approved: Boolean): ViewState =
        if (approved) {
            ViewState.SessionResult(Icon.APPROVED, strings.text(APPROVED_TITLE), strings.text(APPROVED_SUBTITLE), null)
        } else {
            ViewState.SessionResult(
                if (session == null) Icon.PENDING else Icon.REJECTED,
                strings.text(REJECTED_TITLE),
                strings.text(REJECTED_SUBTITLE),
                TryAgainButtonState(strings.text(TRY_AGAIN))
            )
        }

    /**
     * These are dictionary keys, not texts; strings.text resolves them when each state is built.
     */
    private companion object {
        const val APPROVED_TITLE = "sns_facescan_result_approved_title"
        const val APPROVED_SUBTITLE = "sns_facescan_result_approved_subtitle"
        const val REJECTED_TITLE = "sns_facescan_result_rejected_title"
        const val REJECTED_SUBTITLE = "sns_facescan_result_rejected_subtitle"
        const val TRY_AGAIN = "sns_facescan_action_tryAgain"
    }
}
