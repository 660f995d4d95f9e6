package com.ixrevan.sns.internal.features.presentation.prooface

import android.app.Activity
import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.presentation.advance
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.core.presentation.camera.CameraExposure
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessResult
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.Intent
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.PermissionsStatus
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.RuntimePermissionStatus
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.ViewState
import com.ixrevan.sns.internal.features.presentation.prooface.session.ConnectionLost
import com.ixrevan.sns.internal.features.presentation.prooface.session.InitFailure
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessStep
import com.ixrevan.sns.internal.features.presentation.prooface.session.NetworkFailure
import com.ixrevan.sns.internal.features.presentation.prooface.session.TerminalState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import liveness.PlainFaceDetector
import liveness.PlainLivenessSession
import liveness.PlainLivenessSessionFactory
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

    private var factory = PlainLivenessSessionFactory()
    private var events = mutableListOf<BaseViewModel.Event>()

    private fun start(): SNSLiveness3dFaceViewModel {
        factory = PlainLivenessSessionFactory()
        events = mutableListOf()
        session.seedApplicantFlow()
        session.backend.put("/resources/sdk/strings", """{"${PlainLivenessSession.STEP_HINT}":"Look at the camera"}""")
        val deps = session.deps
        val selfie = DocumentType("SELFIE")
        val vm = SNSLiveness3dFaceViewModel(
            selfie, SettingsRepository(RuntimeEnvironment.getApplication()), deps.commonRepository, deps.dataRepository,
            factory, SelfieSubmissionWatcher(deps.dataRepository, selfie), ::LivenessStateMapper
        ) { PlainFaceDetector() }
        val received = events
        CoroutineScope(Dispatchers.Main).launch { vm.eventFlow.collect { received += it } }
        awaitUntil { vm.screenState.value == ViewState.DialogState.PermissionsCheck }
        return vm
    }

    private fun SNSLiveness3dFaceViewModel.grant() =
        handleIntent(Intent.OnPermissionsStatusGathered(PermissionsStatus(true, RuntimePermissionStatus.ENABLED)))

    private fun SNSLiveness3dFaceViewModel.cameraReady() {
        handleIntent(Intent.OnCameraReady(CameraExposure(null)))
        advance(0)
        handleIntent(Intent.OnPreviewReady)
        advance(0)
    }

    private fun finishes(): List<Int> = events.filterIsInstance<BaseViewModel.FinishEvent>().map { it.result.code }

    /** How a screen whose session ends with [end] closes: its result code, or its error. */
    private fun outcome(end: TerminalState): Any {
        val vm = start()
        vm.grant()
        vm.handleIntent(Intent.OnUiStarted)
        vm.cameraReady()
        awaitUntil { vm.screenState.value is ViewState.InProgress }
        factory.sessions.single().finish(end)
        awaitUntil { events.any { it is BaseViewModel.FinishEvent || it is BaseViewModel.ErrorEvent } }
        return when (val event = events.first { it is BaseViewModel.FinishEvent || it is BaseViewModel.ErrorEvent }) {
            is BaseViewModel.FinishEvent -> event.result.code
            else -> (event as BaseViewModel.ErrorEvent).error.error
        }
    }

    private fun completed(isFinal: Boolean, answer: String?) =
        TerminalState.Completed(TerminalState.Completed.Response(LivenessResult(isFinal, answer)))

    @Test
    fun aSessionTheServerApprovesFinishesTheScreenAsASuccess() {
        val vm = start()
        vm.grant()
        vm.handleIntent(Intent.OnUiStarted)
        awaitUntil { factory.sessions.size == 1 }
        assertEquals(SNSLiveness3dFaceViewModel.CameraState.ExposureState.Unspecified, vm.cameraState.value)

        vm.cameraReady()
        awaitUntil { vm.screenState.value is ViewState.InProgress }
        assertEquals(ViewState.InProgress("Look at the camera", LivenessStep.Status.InProgress), vm.screenState.value)
        var released = false
        vm.analyzeFrame(Frame { released = true }, RectF(0f, 0f, 4f, 4f), 0f)
        assertEquals(1, factory.sessions[0].frames)
        assertTrue(released)

        factory.sessions[0].finish(completed(true, "GREEN"))
        awaitUntil { finishes().isNotEmpty() }
        assertEquals(listOf(Activity.RESULT_OK), finishes())
        assertEquals(SNSLiveness3dFaceViewModel.CameraState.Disabled, vm.cameraState.value)
    }

    @Test
    fun sessionCommandsWaitUntilThePermissionsAreSettled() {
        val vm = start()
        vm.handleIntent(Intent.OnUiStarted)
        advance(1000)
        assertEquals(0, factory.sessions.size)

        vm.grant()
        awaitUntil { factory.sessions.size == 1 }
    }

    @Test
    fun terminalStatesAndAnswersDecideHowTheScreenEnds() {
        // Only a final red is a rejection, which ends as a success like an approval; the rest cancel.
        assertEquals(Activity.RESULT_OK, outcome(completed(true, "RED")))
        assertEquals(Activity.RESULT_CANCELED, outcome(completed(false, "RED")))
        assertEquals(Activity.RESULT_CANCELED, outcome(completed(true, null)))

        val network = outcome(NetworkFailure(IOException("offline")))
        assertTrue(network is SNSException.Network && network.cause?.message == "offline")
        assertTrue(outcome(ConnectionLost) is SNSException.Network)
        val init = outcome(InitFailure)
        assertTrue(init is SNSException.Unknown && init.cause is IllegalStateException)
    }

    @Test
    fun backClearsTheScreenThenCancelsAfterSixtyMilliseconds() {
        val vm = start()
        vm.grant()
        vm.handleIntent(Intent.OnUiStarted)
        vm.cameraReady()
        awaitUntil { vm.screenState.value is ViewState.InProgress }

        vm.handleIntent(Intent.OnBackClicked)
        advance(0)
        assertEquals(ViewState.Empty, vm.screenState.value)
        advance(59)
        assertEquals(emptyList<Int>(), finishes())
        advance(1)
        assertEquals(listOf(Activity.RESULT_CANCELED), finishes())
    }

    private class Frame(private val onClose: () -> Unit) : ImageProxy {
        override fun close() = onClose()
        override fun getWidth() = 4
        override fun getHeight() = 4
        override fun getFormat() = 0
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = emptyArray()
    }
}
