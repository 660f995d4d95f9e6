/*
 * Sends analytics events through the SDK's analytics repository against the session's server and
 * checks what arrives. One test expects a single event with its session id. The other expects an
 * event whose send failed to arrive with the next successful send.
 */
package com.ixrevan.sns.internal.features.data.repository.analytics

import com.ixrevan.sns.internal.core.domain.CoreDependencies
import com.ixrevan.sns.internal.core.domain.SdkSession
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsRepositoryTest {
    @get:Rule
    val session = SdkSession()

    /**
     * Calls the suspending sendEvents by passing this coroutine's continuation directly, returning
     * its result or suspending until it resumes.
     */
    private suspend fun AnalyticsRepository.send(events: List<Map<String, Any>>): Any? =
        suspendCoroutineUninterceptedOrReturn { sendEvents(events, it) }

    @Test
    fun eventsAreSentUnderTheSession() = runBlocking {
        session.deps.analyticsRepository.send(listOf(mapOf("event" to "screenOpened", "screen" to "welcome")))

        val received = session.backend.events().single()
        assertEquals("screenOpened", received.get("event").asString)
        // Only the session id's length is checked, 36 characters.
        assertEquals(36, received.get("sessionId").asString.length)
    }

    @Test
    fun eventsThatCouldNotBeSentGoWithTheNextSend() = runBlocking {
        val down = MockWebServer().apply { start() }
        // Starting and then stopping a server gives an address where nothing listens.
        val unreachable = down.url("/").toString().also { down.shutdown() }
        val offline = CoreDependencies(RuntimeEnvironment.getApplication(), unreachable, "applicant-1", "")

        // The failed send returns null rather than throwing; a different CoreDependencies later
        // delivers the event, first in order.
        assertNull(offline.analyticsRepository.send(listOf(mapOf("event" to "first"))))
        session.deps.analyticsRepository.send(listOf(mapOf("event" to "second")))

        assertEquals(listOf("first", "second"), session.backend.events().map { it.get("event").asString })
    }
}
