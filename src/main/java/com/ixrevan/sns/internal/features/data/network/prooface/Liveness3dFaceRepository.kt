package com.ixrevan.sns.internal.features.data.network.prooface

import com.ixrevan.sns.internal.features.data.model.prooface.LivenessSegmentData

/**
 * The liveness session's line to the server: segments go out through [addSegment], and what the
 * server answers arrives as [LivenessRepositoryResult]s.
 */
interface Liveness3dFaceRepository {

    suspend fun addSegment(data: LivenessSegmentData)

    sealed class LivenessRepositoryResult {
        class SessionStarted(val sessionId: String) : LivenessRepositoryResult()

        class Failure(val value: Throwable) : LivenessRepositoryResult()

        object Cancelled : LivenessRepositoryResult()

        object Skipped : LivenessRepositoryResult()

        object Pending : LivenessRepositoryResult()

        object Processing : LivenessRepositoryResult()

        object Idle : LivenessRepositoryResult()

        /** The server's answer; [model] is null when it sent none. */
        class Answered(private val model: Model?) : LivenessRepositoryResult() {
            fun model(): Model? = model

            class Model(private val answerType: String?) {
                fun answerType(): String? = answerType
            }
        }

        object ImageReady : LivenessRepositoryResult()
    }
}
