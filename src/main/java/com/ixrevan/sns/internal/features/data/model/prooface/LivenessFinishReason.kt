/*
 * A closed set of ways a liveness screen can end; only Error and NetworkError carry the Throwable
 * behind the ending.
 */
package com.ixrevan.sns.internal.features.data.model.prooface

/** How the liveness screen ends. */
sealed class LivenessFinishReason {
    object Approved : LivenessFinishReason()

    object Rejected : LivenessFinishReason()

    object Cancelled : LivenessFinishReason()

    object Interrupted : LivenessFinishReason()

    object Other : LivenessFinishReason()

    data class Error(val error: Throwable) : LivenessFinishReason()

    data class NetworkError(val error: Throwable) : LivenessFinishReason()

    /**
     * The objects print as their simple class name, such as "Approved". This override is not
     * final, so the two data classes generate their own toString, which includes the error.
     */
    override fun toString(): String = javaClass.simpleName
}
