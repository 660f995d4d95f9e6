/*
 * Drives the segment sender on the Robolectric main looper. Face results are throttled, counted as
 * progress toward three segments and uploaded to the server object, whose segments list the checks
 * read. Debug frames go out as NOT_ALIGNED segments on an interval until a face arrives. Time
 * moves only through advance, so the sender's timers and the waiting coroutine run only when the
 * looper is idled.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import android.os.Looper
import android.util.Size
import com.ixrevan.sns.internal.core.common.TimeProvider
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessSegmentData
import com.ixrevan.sns.internal.features.presentation.prooface.session.LivenessSegmentSender.SegmentSendResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import liveness.LivenessServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LivenessSegmentSenderTest {
    /**
     * Coroutines on this main-looper scope run only as advance idles the looper, and tearDown
     * cancels them after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val server = LivenessServerStandIn()
    private val pending = LivenessSegmentData(byteArrayOf(7), null, null)
    /**
     * The 3 is the segment target: progress goes 1/3, 2/3 and 1, and a face call after that
     * reports Completed.
     */
    private val sender = LivenessSegmentSender(scope, TimeProvider(), server, SegmentUploader(), pending, 3, Dispatchers.Main)
    private val frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
    /**
     * Face segments upload this 4x4 track size, while debug segments report the 8x8 frame size
     * instead.
     */
    private val face = FaceDetector.Result.FaceRecognized(frame, Size(4, 4))

    @After
    fun tearDown() = scope.cancel()

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun faceSegmentsAreThrottledReportedAsProgressAndAllSent() {
        var allSent = false
        scope.launch { sender.awaitAllSent(); allSent = true }

        assertEquals(SegmentSendResult.Progress(1f / 3), sender.onFaceSegment(face))
        // A face within 200 ms of the last accepted one is refused and not counted, since the next
        // accepted call still gives 2/3.
        assertEquals(SegmentSendResult.ProcessingDelayed, sender.onFaceSegment(face))
        advance(200)
        assertEquals(SegmentSendResult.Progress(2f / 3), sender.onFaceSegment(face))
        advance(200)
        assertFalse(allSent)
        assertEquals(SegmentSendResult.Progress(1f), sender.onFaceSegment(face))
        advance(200)
        // Past the target nothing more is uploaded, so the server ends with three segments.
        assertEquals(SegmentSendResult.Completed, sender.onFaceSegment(face))

        assertTrue(allSent)
        assertEquals(listOf("OK", "OK", "OK"), server.segments.map { it.faceStatus })
        assertTrue(server.segments.all { it.image!!.isNotEmpty() && it.trackSize == Size(4, 4) })
        // The pending data goes out once, with the first upload.
        assertEquals(listOf(pending, null, null), server.segments.map { it.pending })
        // The last segment starts the 4 s pending timer.
        assertFalse(sender.pendingStatus.value)
        advance(4000)
        assertTrue(sender.pendingStatus.value)
        sender.stopPending()
        // stopPending takes effect only when the looper runs, hence advance(0).
        advance(0)
        assertFalse(sender.pendingStatus.value)
    }

    @Test
    fun notAlignedSegmentsGoOutEveryEightSecondsUntilAFaceIsFound() {
        // The debug frame at time zero is refused and the one at 100 ms goes out. The next is
        // accepted only at 8100 ms, 8000 ms later.
        assertFalse(sender.enqueueDebugSegment(frame))
        advance(100)
        assertTrue(sender.enqueueDebugSegment(frame))
        advance(7999)
        assertFalse(sender.enqueueDebugSegment(frame))
        advance(1)
        assertTrue(sender.enqueueDebugSegment(frame))
        advance(8000)
        sender.onFaceSegment(face)
        // After a face segment, debug frames are refused even though 8000 ms have passed.
        assertFalse(sender.enqueueDebugSegment(frame))
        advance(0)

        assertEquals(listOf("NOT_ALIGNED", "NOT_ALIGNED", "OK"), server.segments.map { it.faceStatus })
        assertEquals(Size(8, 8), server.segments[0].trackSize)
    }
}
