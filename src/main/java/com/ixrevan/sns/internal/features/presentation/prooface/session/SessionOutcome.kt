package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult

/** How a liveness session on the server turned out: started, failed, or cancelled. */
internal sealed class SessionOutcome {
    /**
     * Holds the number of fragments the server requires, which starts gathering.
     */
    data class Started(val result: LivenessRepositoryResult.SessionStarted) : SessionOutcome()

    data class Failed(val error: Throwable) : SessionOutcome()
}

/**
 * Declared outside the sealed class but still one of its outcomes; the session ends it as
 * ConnectionLost.
 */
internal object SessionCancelled : SessionOutcome()
