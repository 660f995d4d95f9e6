// Stand-in for the liveness server's side of Liveness3dFaceRepository (the SDK's connection to it
// is not rebuilt): it keeps the segments it is sent, in order.
package liveness

import com.ixrevan.sns.internal.features.data.model.prooface.LivenessSegmentData
import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository
import java.util.Collections

class LivenessServerStandIn : Liveness3dFaceRepository {
    val segments: MutableList<LivenessSegmentData> = Collections.synchronizedList(mutableListOf())

    override suspend fun addSegment(data: LivenessSegmentData) {
        segments += data
    }
}
