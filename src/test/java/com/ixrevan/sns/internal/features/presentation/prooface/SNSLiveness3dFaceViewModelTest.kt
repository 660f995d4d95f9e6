/*
 * Tests SNSLiveness3dFaceViewModel with a session factory whose sessions run until the test
 * completes them. start builds the view model on the seeded session's repositories, collects its
 * events on the main dispatcher into a fresh list, and waits for the permissions check dialog. The
 * tests then grant permissions, send OnUiStarted and complete the session's end with a terminal
 * state, reading how the screen ends from the first finish or error event. They also check that
 * session commands wait for permissions and that back clears the screen and cancels after 60 ms.
 */
package com.ixrevan.sns.internal.features.presentation.prooface

import android.app.Activity
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.presentation.advance
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessResult
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.Intent
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.PermissionsStatus
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.RuntimePermissionStatus
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.ViewState
import com.ixrevan.sns.internal.features.presentation.prooface.session.ConnectionLost
import com.ixrevan.sns.internal.features.presentation.prooface.session.InitFailure
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessRunningState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSession
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSessionFactory
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessState
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessStep
import com.ixrevan.sns.internal.features.presentation.prooface.session.NetworkFailure
import com.ixrevan.sns.internal.features.presentation.prooface.session.TerminalState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import liveness.PlainFaceDetector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class SNSLiveness3dFaceViewModelTest {
    @get:Rule
    val session = SdkSession()

    /** The ends of the sessions the view model started; each session runs its first step until then. */
    private val sessions = mutableListOf<CompletableDeferred<TerminalState>>()
    /**
     * Replaced by a new list on every start; each collector keeps the list that was current when
     * it was launched.
     */
    private var events = mutableListOf<BaseViewModel.Event>()

    /**
     * Each session the factory makes records its end in sessions: run suspends until the test
     * completes that end, state stays at a single in-progress step, and processFrame always
     * returns false.
     */
    private val factory = LivenessSessionFactory { _, _, _, _ ->
        val end = CompletableDeferred<TerminalState>().also { sessions += it }
        object : LivenessSession {
            override val state: StateFlow<LivenessState> = MutableStateFlow(LivenessRunningState(LivenessStep("step", LivenessStep.Status.InProgress)))
            override suspend fun run() = end.await()
            override fun processFrame(image: ImageProxy, previewRect: RectF, rotationDegrees: Float) = false
        }
    }

    private fun start(): SNSLiveness3dFaceViewModel {
        // Resetting both lists lets outcome run several times in one test, with sessions.single()
        // finding only the newest session.
        sessions.clear()
        events = mutableListOf()
        session.seedApplicantFlow()
        val deps = session.deps
        val selfie = DocumentType("SELFIE")
        val vm = SNSLiveness3dFaceViewModel(
            selfie, SettingsRepository(RuntimeEnvironment.getApplication()), deps.commonRepository, deps.dataRepository,
            factory, SelfieSubmissionWatcher(deps.dataRepository, selfie), ::LivenessStateMapper
        ) { PlainFaceDetector() }
        // Captures the list now, so a collector from an earlier start keeps writing to its own
        // list and not to the new one.
        val received = events
        CoroutineScope(Dispatchers.Main).launch { vm.eventFlow.collect { received += it } }
        // The view model starts at the permissions check, and no intent is sent before that state
        // appears.
        awaitUntil { vm.screenState.value == ViewState.DialogState.PermissionsCheck }
        return vm
    }

    /**
     * Reports permissions as granted with runtime status ENABLED.
     */
    private fun SNSLiveness3dFaceViewModel.grant() =
        handleIntent(Intent.OnPermissionsStatusGathered(PermissionsStatus(true, RuntimePermissionStatus.ENABLED)))

    /**
     * The result codes of all finish events so far, in order.
     */
    private fun finishes(): List<Int> = events.filterIsInstance<BaseViewModel.FinishEvent>().map { it.result.code }

    /** How a screen whose session ends with [end] closes: its result code, or its error. */
    private fun outcome(end: TerminalState): Any {
        val vm = start()
        vm.grant()
        // Only after both the grant and OnUiStarted is a session created and the state moved to
        // InProgress.
        vm.handleIntent(Intent.OnUiStarted)
        awaitUntil { vm.screenState.value is ViewState.InProgress }
        // Completing the single session's end makes its run return that terminal state.
        sessions.single().complete(end)
        awaitUntil { events.any { it is BaseViewModel.FinishEvent || it is BaseViewModel.ErrorEvent } }
        // Returns an Int result code for a finish event, or the wrapped exception for an error
        // event, so callers compare with either kind.
        return when (val event = events.first { it is BaseViewModel.FinishEvent || it is BaseViewModel.ErrorEvent }) {
            is BaseViewModel.FinishEvent -> event.result.code
            else -> (event as BaseViewModel.ErrorEvent).error.error
        }
    }

    /**
     * Builds a Completed terminal state whose response carries the isFinal flag and the answer.
     */
    private fun completed(isFinal: Boolean, answer: String?) =
        TerminalState.Completed(TerminalState.Completed.Response(LivenessResult(isFinal, answer)))

    @Test
    fun sessionCommandsWaitUntilThePermissionsAreSettled() {
        val vm = start()
        // OnUiStarted before permissions are granted starts nothing: after 1000 ms no session
        // exists.
        vm.handleIntent(Intent.OnUiStarted)
        advance(1000)
        assertEquals(0, sessions.size)

        // The grant then lets the waiting start create exactly one session.
        vm.grant()
        awaitUntil { sessions.size == 1 }
    }

    @Test
    fun terminalStatesAndAnswersDecideHowTheScreenEnds() {
        // Only a final red is a rejection, which ends as a success like an approval; the rest cancel.
        assertEquals(Activity.RESULT_OK, outcome(completed(true, "RED")))
        assertEquals(Activity.RESULT_CANCELED, outcome(completed(false, "RED")))
        assertEquals(Activity.RESULT_CANCELED, outcome(completed(true, null)))

        // A NetworkFailure becomes an SNSException.Network that keeps the original IOException as
        // its cause; ConnectionLost also maps to Network.
        val network = outcome(NetworkFailure(IOException("offline")))
        assertTrue(network is SNSException.Network && network.cause?.message == "offline")
        assertTrue(outcome(ConnectionLost) is SNSException.Network)
        // InitFailure maps to SNSException.Unknown with an IllegalStateException as its cause.
        val init = outcome(InitFailure)
        assertTrue(init is SNSException.Unknown && init.cause is IllegalStateException)
    }

    @Test
    fun backClearsTheScreenThenCancelsAfterSixtyMilliseconds() {
        val vm = start()
        vm.grant()
        vm.handleIntent(Intent.OnUiStarted)
        awaitUntil { vm.screenState.value is ViewState.InProgress }

        // Back empties the screen state at once, already at advance(0).
        vm.handleIntent(Intent.OnBackClicked)
        advance(0)
        assertEquals(ViewState.Empty, vm.screenState.value)
        // At 59 ms there is no finish yet; one more millisecond gives exactly one RESULT_CANCELED
        // finish.
        advance(59)
        assertEquals(emptyList<Int>(), finishes())
        advance(1)
        assertEquals(listOf(Activity.RESULT_CANCELED), finishes())
    }
}
