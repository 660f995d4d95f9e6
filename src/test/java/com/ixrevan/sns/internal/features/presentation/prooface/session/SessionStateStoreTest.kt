/*
 * Checks how SessionStateStore turns repository results into an outcome. Pending and Processing
 * leave the state as it is, while SessionStarted, Failure and Cancelled each replace it.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.session

import com.ixrevan.sns.internal.features.data.network.prooface.Liveness3dFaceRepository.LivenessRepositoryResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.IOException

class SessionStateStoreTest {
    @Test
    fun publishKeepsTheLastOutcomeAndIgnoresProgressMessages() = runBlocking {
        val store = SessionStateStore()
        store.publish(LivenessRepositoryResult.Pending)
        assertNull(store.state.value)

        val started = LivenessRepositoryResult.SessionStarted(SessionParams("s-1", false, 3))
        store.publish(started)
        store.publish(LivenessRepositoryResult.Processing)
        // awaitFirst still yields Started, so the later Processing did not overwrite it.
        assertEquals(SessionOutcome.Started(started), store.awaitFirst())

        val error = IOException("gone")
        store.publish(LivenessRepositoryResult.Failure(error))
        assertEquals(SessionOutcome.Failed(error), store.state.value)
        store.publish(LivenessRepositoryResult.Cancelled)
        assertEquals(SessionCancelled, store.state.value)
    }
}
