// Stand-in for the SDK's liveness session (camera capture plus the liveness server's protocol),
// which is not rebuilt here. It walks the session states the view model maps: init, the camera
// starting, a running step once the camera's preview is ready, processing, and the end that the
// server side decides; that side is played by whoever holds the session (finish).
package liveness

import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.CameraStatus
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessCameraState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessErrorListener
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessInitState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessProcessingState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessRunningState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSessionFactory
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessStep
import com.ixrevan.sns.internal.features.presentation.prooface.session.TerminalState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

internal class PlainLivenessSession(
    val cameraName: String,
    private val cameraStatus: StateFlow<CameraStatus>,
    val errorListener: LivenessErrorListener
) : LivenessSession {
    private val mutableState = MutableStateFlow<LivenessState>(LivenessInitState)
    override val state: StateFlow<LivenessState> = mutableState

    private val end = CompletableDeferred<TerminalState>()

    /** The frames the session was given while it ran. */
    var frames = 0
        private set

    /** The server side's answer: the session processes, then ends with [terminal]. */
    fun finish(terminal: TerminalState) {
        end.complete(terminal)
    }

    override suspend fun run(): TerminalState {
        mutableState.value = LivenessCameraState.Starting.DefaultExposure
        cameraStatus.first { it is CameraStatus.Enabled && it.previewReady }
        mutableState.value = LivenessRunningState(LivenessStep(STEP_HINT, LivenessStep.Status.InProgress))
        val terminal = end.await()
        if (terminal is TerminalState.Completed) {
            mutableState.value = LivenessProcessingState(PROCESSING_HINT, null)
        }
        return terminal
    }

    override fun processFrame(image: ImageProxy, previewRect: RectF, rotationDegrees: Float): Boolean {
        if (mutableState.value is LivenessRunningState) frames++
        return false
    }

    companion object {
        const val STEP_HINT = "sns_facescan_hint_lookStraight"
        const val PROCESSING_HINT = "sns_facescan_hint_processing"
    }
}

/** Makes [PlainLivenessSession]s and keeps them, the latest last. */
internal class PlainLivenessSessionFactory : LivenessSessionFactory {
    val sessions = mutableListOf<PlainLivenessSession>()

    override fun create(
        scope: CoroutineScope,
        cameraName: String,
        cameraStatus: StateFlow<CameraStatus>,
        errorListener: LivenessErrorListener
    ): LivenessSession = PlainLivenessSession(cameraName, cameraStatus, errorListener).also { sessions += it }
}
