/*
 * Tests LivenessImageGatherer wired to a LivenessSegmentSender, a server object and
 * PlainFaceDetector, all running on the main looper, which the test drives with idleFor. The
 * camera status flow gates the detector, which starts only once the camera is enabled and stops
 * when the server reports the image ready. Frames given to analyzeImage are closed after use and
 * become segments sent to the server with a face status. Server messages delivered through
 * invokeHandler update the gatherer's state, and a frame in a format that cannot be converted
 * makes analyzeImage throw after closing the frame.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.ImageFormat
import android.graphics.RectF
import android.os.Looper
import androidx.camera.core.ImageProxy
import com.ixrevan.sns.internal.core.common.TimeProvider
import com.ixrevan.sns.internal.core.presentation.camera.CameraExposure
import com.ixrevan.sns.internal.features.data.model.common.AnswerType
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessSegmentData
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult
import com.ixrevan.sns.internal.features.presentation.prooface.SNSLiveness3dFaceViewModel.CameraStatus
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessImageGatherer.DetectionState
import com.ixrevan.sns.internal.features.presentation.prooface.utils.BitmapCopier
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ErrorReporter
import com.ixrevan.sns.internal.features.presentation.prooface.utils.ImageProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import liveness.LivenessServerStandIn
import liveness.PlainFaceDetector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LivenessImageGathererTest {
    /**
     * With a SupervisorJob, one failing child does not cancel the whole scope; tearDown cancels it
     * after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val server = LivenessServerStandIn()
    private val detector = PlainFaceDetector()
    private val camera = MutableStateFlow<CameraStatus>(CameraStatus.Disabled)
    /**
     * The sender posts segments to the same server whose recorded segments the first test checks.
     */
    private val sender = LivenessSegmentSender(
        scope, TimeProvider(), server, SegmentUploader(), LivenessSegmentData(null, null, null), 2, Dispatchers.Main
    )
    /**
     * The gatherer watches camera, so setting camera.value later is what starts the detector.
     */
    private val gatherer = LivenessImageGatherer(scope, ImageProcessor(), detector, sender, BitmapCopier(), ErrorReporter(), camera)
    private val box = RectF(0f, 0f, 4f, 4f)

    @After
    fun tearDown() {
        scope.cancel()
        PlainFaceDetector.face = false
    }

    /**
     * Runs the main looper tasks due within the given time, which is where the scope's coroutines
     * run.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Delivers a server message through invokeHandler on the scope, then runs the looper once so
     * its effect shows at once.
     */
    private fun message(message: LivenessRepositoryResult) {
        scope.launch { gatherer.invokeHandler(message) }
        advance(0)
    }

    @Test
    fun framesAreDetectedSentAsSegmentsAndTheLastFaceIsKeptUntilTheImageIsReady() {
        // While the camera is disabled, nothing starts the detector.
        advance(0)
        assertFalse(detector.started)
        camera.value = CameraStatus.Enabled(CameraExposure(null), true)
        advance(100)
        assertTrue(detector.started)

        val first = Frame(ImageFormat.YUV_420_888)
        // analyzeImage returns true for a YUV frame, and after the looper runs, that frame is
        // closed.
        assertTrue(gatherer.analyzeImage(first, box, 0.5f))
        advance(0)
        assertTrue(first.closed)
        // A green answer with no face seen yet gives the state NoFace with Green.
        message(LivenessRepositoryResult.Answered(LivenessRepositoryResult.Answered.Model("GREEN")))
        assertEquals(AnalysisState(DetectionState.NoFace, AnswerType.Green), gatherer.state.value)

        PlainFaceDetector.face = true
        gatherer.analyzeImage(Frame(ImageFormat.YUV_420_888), box, 0.5f)
        // Two face frames 200 ms apart follow the first no-face frame, so the server gets
        // NOT_ALIGNED and then OK twice.
        advance(200)
        gatherer.analyzeImage(Frame(ImageFormat.YUV_420_888), box, 0.5f)
        advance(0)
        // The state becomes an ImageState that holds the last face bitmap and is not yet ready.
        val kept = gatherer.state.value as ImageState
        assertFalse(kept.ready)
        assertNotNull(kept.bitmap)
        assertEquals(listOf("NOT_ALIGNED", "OK", "OK"), server.segments.map { it.faceStatus })

        // ImageReady stops the detector.
        message(LivenessRepositoryResult.ImageReady)
        assertFalse(detector.started)
    }

    @Test
    fun aFrameThatCannotBeConvertedIsReleased() {
        val frame = Frame(ImageFormat.JPEG)
        // For a JPEG frame, analyzeImage throws an IllegalStateException, caught here, and the
        // frame is still closed.
        val error = runCatching { gatherer.analyzeImage(frame, box, 0.5f) }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertTrue(frame.closed)
    }

    /** A 4x4 grey camera frame. */
    private class Frame(private val format: Int) : ImageProxy {
        var closed = false

        override fun close() {
            closed = true
        }

        override fun getWidth() = 4
        override fun getHeight() = 4
        override fun getFormat() = format
        /**
         * Three planes as in YUV 4:2:0: a 4x4 luma plane of 16 bytes with row stride 4, and two
         * 2x2 chroma planes of 4 bytes each with row stride 2.
         */
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(Plane(4, 16), Plane(2, 4), Plane(2, 4))

        private class Plane(private val rowStride: Int, size: Int) : ImageProxy.PlaneProxy {
            private val bytes = ByteBuffer.wrap(ByteArray(size) { 128.toByte() })
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = bytes
        }
    }
}
