// Stand-in for the liveness server behind Liveness3dFaceRepository (the SDK's connection to it is
// not rebuilt): it starts each session asking for requiredSegments face segments, keeps the
// segments it is sent, in order, and once a session's face segments are in, it answers with the
// answer a test set (a verdict, or a failure); after a verdict, the check's image is ready.
package liveness

import com.ixrevan.sns.internal.features.data.model.prooface.LivenessSegmentData
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.Collections
import java.util.UUID

internal class LivenessServerStandIn : Liveness3dFaceRepository {
    val segments: MutableList<LivenessSegmentData> = Collections.synchronizedList(mutableListOf())

    private val requiredSegments = 3

    /** What the server answers once a session's face segments are in; none until a test sets it. */
    @Volatile
    var answer: LivenessRepositoryResult? = null

    private val messages = Channel<LivenessRepositoryResult>(Channel.UNLIMITED)
    private var faceSegments = 0

    override fun connect(): Flow<LivenessRepositoryResult> = flow {
        faceSegments = 0
        emit(LivenessRepositoryResult.SessionStarted(SessionParams(UUID.randomUUID().toString(), false, requiredSegments)))
        emitAll(messages.receiveAsFlow())
    }

    override suspend fun addSegment(data: LivenessSegmentData) {
        segments += data
        val reply = answer
        if (data.faceStatus == "OK" && ++faceSegments == requiredSegments && reply != null) {
            messages.send(reply)
            if (reply is LivenessRepositoryResult.Answered) messages.send(LivenessRepositoryResult.ImageReady)
        }
    }
}
