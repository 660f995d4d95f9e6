package com.ixrevan.sns.internal.features.data.network.prooface

import com.ixrevan.sns.internal.features.data.model.prooface.LivenessSegmentData
import com.ixrevan.sns.internal.features.presentation.prooface.session.SessionParams
import kotlinx.coroutines.flow.Flow

/**
 * The liveness session's line to the server: [connect] opens a session, segments go out through
 * [addSegment], and what the server answers arrives as [LivenessRepositoryResult]s.
 */
internal interface Liveness3dFaceRepository {

    /** Opens a session; the server's messages arrive on the flow, [LivenessRepositoryResult.SessionStarted] first. */
    fun connect(): Flow<LivenessRepositoryResult>

    /**
     * The segment passed carries any pending data chained onto it.
     */
    suspend fun addSegment(data: LivenessSegmentData)

    /**
     * The objects are singletons, so ==, is and when agree on them; the other classes are plain,
     * so two separate instances never compare equal.
     */
    sealed class LivenessRepositoryResult {
        /** The server started the session with [params]: its key, and the face segments it asks for. */
        class SessionStarted(val params: SessionParams) : LivenessRepositoryResult()

        class Failure(val value: Throwable) : LivenessRepositoryResult()

        object Cancelled : LivenessRepositoryResult()

        object Skipped : LivenessRepositoryResult()

        object Pending : LivenessRepositoryResult()

        object Processing : LivenessRepositoryResult()

        object Idle : LivenessRepositoryResult()

        /** The server's answer; [model] is null when it sent none. */
        class Answered(private val model: Model?) : LivenessRepositoryResult() {
            fun model(): Model? = model

            /** The answer type ("GREEN", "RED"), and whether a rejection is final. */
            class Model(private val answerType: String?, private val final: Boolean = false) {
                fun answerType(): String? = answerType

                /**
                 * final defaults to false, so a Model built without it is not final.
                 */
                fun isFinal(): Boolean = final
            }
        }

        object ImageReady : LivenessRepositoryResult()
    }
}
