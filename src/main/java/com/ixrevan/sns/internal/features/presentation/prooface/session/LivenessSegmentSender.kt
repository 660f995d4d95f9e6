/*
 * Turns face-detector frames into throttled liveness upload segments and counts them toward
 * maxSegments, and also sends occasional debug frames while no face has been accepted yet. Each
 * accepted frame is emitted from a coroutine launched in scope into a shared flow. There it is
 * uploaded on uploadDispatcher and added to the repository, and the eagerly started sentAll
 * counter tallies the face uploads. awaitAllSent waits on that counter. pendingStatus turns true
 * 4000 ms after the last face segment is queued, unless stopPending arrives first.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import android.graphics.Bitmap
import android.util.Size
import com.ixrevan.sns.internal.core.common.TimeProvider
import com.ixrevan.sns.internal.core.domain.facedetector.FaceDetector
import com.ixrevan.sns.internal.features.data.model.prooface.LivenessSegmentData
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import com.ixrevan.sns.internal.features.presentation.prooface.utils.logLiveness
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class LivenessSegmentSender(
    private val scope: CoroutineScope,
    private val clock: TimeProvider,
    private val repository: Liveness3dFaceRepository,
    private val uploader: SegmentUploader,
    private val pendingSegment: LivenessSegmentData,
    private val maxSegments: Int,
    private val uploadDispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)
) {

    private data class LivenessSegment(val bitmap: Bitmap, val trackSize: Size, val faceStatus: String, val isDebug: Boolean)

    sealed interface SegmentSendResult {
        data object FaceNotRecognized : SegmentSendResult
        data class Progress(val progress: Float) : SegmentSendResult
        data object Completed : SegmentSendResult
        data object ProcessingDelayed : SegmentSendResult
    }

    /**
     * Starting at 0 lets the first recognized face frame through at once.
     */
    private var nextSegmentTime = 0L

    /**
     * Debug frames are refused until 100 ms after construction.
     */
    private var nextDebugTime = clock.now() + 100

    private var faceSegmentCount = 0

    /**
     * Keeps pendingSegment attached to at most one upload.
     */
    private var pendingTaken = false

    private val segment = MutableSharedFlow<LivenessSegment>()

    private val pending = MutableSharedFlow<Boolean>()

    /**
     * flatMapLatest cancels the running delay on each new value, so stopPending within 4000 ms
     * keeps the state false.
     */
    val pendingStatus: StateFlow<Boolean> = pending.flatMapLatest {
        if (it) {
            flow {
                emit(false)
                delay(4000)
                emit(true)
            }
        } else {
            flowOf(false)
        }
    }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * flowOn moves this map to uploadDispatcher, whose parallelism is limited to one, so
     * takeSegment and the uploads run one at a time.
     */
    private val sent = segment.map {
        val pendingData = takeSegment()
        val data = uploader.uploadSegment(
            scaledBitmap = it.bitmap,
            trackSize = it.trackSize,
            faceStatus = it.faceStatus,
            pendingSegmentData = pendingData
        )
        Pair(data, it.isDebug)
    }.flowOn(uploadDispatcher)

    private val sentDebug = sent.map {
        logLiveness("SegmentSender: segment sent. isDebug: ${it.second}, data: ${it.first}")
        repository.addSegment(it.first)
        it.second
    }

    // Counts only the face segments, debug segments are skipped
    private val sentAll = sentDebug.filter { !it }
        .scan(0) { accumulator, _ -> accumulator + 1 }
        .stateIn(scope, SharingStarted.Eagerly, 0)

    /**
     * Returns at once if maxSegments is 0 or less, because the counter starts at 0.
     */
    suspend fun awaitAllSent() {
        sentAll.first { it >= maxSegments }
    }

    /**
     * The completion check comes before the throttle check, so extra frames report Completed. With
     * a 200 ms spacing, frames at 1000, 1150 and 1200 are accepted, delayed and accepted. With
     * maxSegments 4, the second accepted frame reports progress 0.5.
     */
    fun onFaceSegment(trackSegment: FaceDetector.Result.FaceRecognized): SegmentSendResult {
        val ts = clock.now()
        if (faceSegmentCount >= maxSegments) {
            return SegmentSendResult.Completed
        }
        if (ts < nextSegmentTime) {
            return SegmentSendResult.ProcessingDelayed
        }

        logLiveness("SegmentSender: face segment enqueued")
        enqueueSegment(
            bitmap = trackSegment.bitmap,
            trackSize = trackSegment.size,
            faceStatus = FACE_RECOGNIZED_STATUS,
            isDebug = false
        )
        faceSegmentCount++
        nextSegmentTime = ts + 200

        // Starts the pending timer only when the last required segment is queued and maxSegments
        // is positive.
        if (faceSegmentCount == maxSegments) {
            if (faceSegmentCount > 0) {
                startPending()
            }
        }

        return SegmentSendResult.Progress(faceSegmentCount.toFloat() / maxSegments)
    }

    private fun enqueueSegment(bitmap: Bitmap, trackSize: Size, faceStatus: String, isDebug: Boolean) {
        logLiveness("SegmentSender: enqueueSegment")
        // Launching lets the caller return without suspending on the shared-flow emit.
        scope.launch {
            segment.emit(LivenessSegment(bitmap, trackSize, faceStatus, isDebug))
        }
    }

    /**
     * Returns true only when a debug frame was queued; frames are then spaced at least 8000 ms
     * apart.
     */
    fun enqueueDebugSegment(bitmap: Bitmap): Boolean {
        // Don't send debug segments after the face has been recognized
        if (faceSegmentCount > 0) {
            return false
        }

        val ts = clock.now()
        if (ts < nextDebugTime) {
            return false
        }
        enqueueSegment(
            bitmap = bitmap,
            trackSize = Size(bitmap.width, bitmap.height),
            faceStatus = FACE_NOT_ALIGNED_STATUS,
            isDebug = true
        )
        logLiveness("SegmentSender: debug segment enqueued")
        nextDebugTime = ts + 8000
        return true
    }

    private fun startPending() {
        scope.launch {
            pending.emit(true)
        }
    }

    fun stopPending() {
        scope.launch {
            pending.emit(false)
        }
    }

    /**
     * Returns null until pendingSegment reports ready, so the check repeats on each upload until
     * one carries it.
     */
    private fun takeSegment(): LivenessSegmentData? {
        if (pendingTaken) {
            return null
        } else if (pendingSegment.isReady()) {
            pendingTaken = true
            return pendingSegment
        }
        return null
    }

    companion object {

        /**
         * These strings are passed to the uploader as faceStatus.
         */
        private const val FACE_RECOGNIZED_STATUS = "OK"

        private const val FACE_NOT_ALIGNED_STATUS = "NOT_ALIGNED"
    }
}
