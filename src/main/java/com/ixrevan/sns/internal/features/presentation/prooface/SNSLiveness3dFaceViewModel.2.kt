package com.ixrevan.sns.internal.features.presentation.prooface

import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.presentation.camera.CameraController
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.model.prooface.SessionResult
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.CameraPreviewState
import com.ixrevan.sns.internal.features.presentation.prooface.utils.logDebug
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

/**
 * Both flows below are cold; nothing is collected until the view collects them.
 */
internal class SNSLiveness3dFaceViewModel : BaseViewModel<SNSLiveness3dFaceViewModel.ViewState>() {

    // For every camera, "false" is emitted first and "true" on each restart request;
    // stop requests always disable the preview.
    val cameraPreviewState: Flow<CameraPreviewState> = merge(
        cameraControllers.flatMapLatest { controller: CameraController ->
            cameraRestartRequests
                .map { true }
                .onStart { emit(false) }
                .map { restarted -> controller.previewState(restarted) }
        },
        CameraStateFlow(cameraStopRequests)
    ).onEach { logDebug("ViewModel: actual camera state: $it") }

    // Dialogs shown while the camera or the system settings permission is not granted.
    val permissionDialogState: Flow<ViewState> = merge(
        cameraPermissionGranted
            .takeWhile { !it }
            .map { ViewState.DialogState.CameraPermissionsDialogState },
        writeSettingsGranted
            .takeWhile { !it }
            .map {
                // The dialog texts are looked up each time writeSettingsGranted emits false, so
                // repeated emissions build fresh dialog states.
                ViewState.DialogState.WriteSystemSettingsDialogState(
                    WriteSettingsDialog(
                        getString("sns_alert_lackOfSettingsPermissions"),
                        getString("sns_alert_action_ok"),
                        getString("sns_alert_action_dont_show"),
                        getString("sns_alert_action_cancel"),
                    )
                )
            }
    )

    internal inner class SessionHandler {

        fun showSessionCompleted(session: SessionResult?) {
            viewModelScope.launch {
                logDebug("ViewModel: showSessionCompleted: session: $session")
                // Approval holds if either the answer matches AnswerType.Green.value or passed is
                // true. A null session gives false for both, so it is never approved.
                val isApproved = session?.answer == AnswerType.Green.value || session?.passed == true
                val state = resultStateMapper().createState(session, isApproved)
                viewStateFlow.emit(state)
                // A non-approved result stays on screen and handleAnswer is never called from
                // here.
                if (!isApproved) {
                    return@launch
                }
                // Keep the positive result on screen for a moment before finishing.
                delay(2000L)
                // EmptyState is emitted before handleAnswer, so the result screen is cleared
                // before the answer is handled.
                viewStateFlow.emit(ViewState.EmptyState)
                // A null session or null passed is reported as false.
                handleAnswer(session?.passed ?: false, session?.answer)
            }
        }
    }
}

/**
 * Turns every Unit from the stop-request flow into PreviewDisabled, with no state of its own. It
 * is cold, so each collector collects the stop requests separately.
 */
private class CameraStateFlow(private val other: Flow<Unit>) : Flow<CameraPreviewState> {
    override suspend fun collect(collector: FlowCollector<CameraPreviewState>) {
        other.collect(CameraStateForwarder(collector))
    }
}

/**
 * Ignores the Unit value and emits PreviewDisabled on the wrapped collector, in the collector's
 * coroutine.
 */
private class CameraStateForwarder(private val collector: FlowCollector<CameraPreviewState>) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collector.emit(CameraPreviewState.PreviewDisabled)
    }
}
