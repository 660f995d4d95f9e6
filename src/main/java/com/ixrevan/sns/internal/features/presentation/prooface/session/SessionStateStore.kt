/*
 * Turns repository results into session outcomes held in one nullable state flow, and lets callers
 * suspend until an outcome exists. publish writes Started, Failed or SessionCancelled, and
 * awaitFirst returns the first non-null value seen.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class SessionStateStore {

    /**
     * Null means no outcome yet, and awaitFirst skips it.
     */
    val state = MutableStateFlow<Any?>(null)

    suspend fun publish(result: LivenessRepositoryResult) {
        // A StateFlow keeps only the latest value, so a later terminal result replaces an earlier
        // one. Skipped, Pending, Processing and Idle leave the state as it was.
        when (result) {
            is LivenessRepositoryResult.SessionStarted ->
                state.value = SessionOutcome.Started(result)
            is LivenessRepositoryResult.Failure ->
                state.value = SessionOutcome.Failed(result.value)
            LivenessRepositoryResult.Cancelled ->
                state.value = SessionCancelled
            is LivenessRepositoryResult.Skipped,
            is LivenessRepositoryResult.Pending,
            is LivenessRepositoryResult.Processing,
            is LivenessRepositoryResult.Idle -> { }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Suspends until the first non-null outcome has been published.
    suspend fun awaitFirst(): Any = state.filterNotNull().first()
}
