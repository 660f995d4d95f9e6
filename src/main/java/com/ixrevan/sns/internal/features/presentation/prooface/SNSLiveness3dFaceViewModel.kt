package com.ixrevan.sns.internal.features.presentation.prooface

import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.features.presentation.prooface.session.FaceSession
import com.ixrevan.sns.internal.features.presentation.prooface.session.FaceSessionTerminalState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SNSLiveness3dFaceViewModel : SNSCameraViewModel() {

    /**
     * Replay of 1 keeps only the latest action, so an action emitted before readiness still runs
     * once the view model becomes ready. Earlier actions in the meantime are replaced.
     */
    private val pendingActions = MutableSharedFlow<suspend () -> Unit>(replay = 1)

    // True only while every readiness flag is true.
    private val isReady: Flow<Boolean> =
        combine(*arrayOf<Flow<Boolean>>(cameraGranted)) { flags -> flags.all { it } }

    init {
        // Queued actions run only once the view model is ready.
        combine(pendingActions, isReady) { action, ready -> Pair(action, ready) }
            .filter { it.second }
            .map { it.first }
            .onEach { it() }
            .launchIn(viewModelScope)
    }

    override fun checkCamera() {
        submitWithProgress {
            loadConfigAsync()
            // This unblocks any action already waiting in pendingActions.
            cameraGranted.emit(true)
        }
    }

    fun observeSession(session: FaceSession) {
        viewModelScope.launch {
            // Suspends until the first terminal state, then cancels pendingJob once.
            session.state.filterIsInstance<FaceSessionTerminalState>().first()
            pendingJob?.cancel()
        }
    }

    fun onStartCapture() {
        viewModelScope.launch {
            pendingActions.emit { startFaceCapture() }
        }
    }

    fun onStopCapture() {
        viewModelScope.launch {
            pendingActions.emit { stopFaceCapture() }
        }
    }
}
