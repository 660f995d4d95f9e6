/*
 * Tests the dynamic data repository, which loads config, applicant, strings, documents and feature
 * flags from the server and publishes them together as one state. loadAll starts the loading, and
 * getState may emit null before the combined state is ready, so tests filter out nulls and wait
 * with a timeout. Other tests cover the cache: a forced refresh that fails keeps the old data next
 * to the error, unforced reads answer from the cache, clear drops it, and changes to the applicant
 * on the server are announced through getApplicantUpdates.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.internal.core.domain.SdkSession
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicDataRepositoryTest {
    @get:Rule
    val session = SdkSession()

    @Test
    fun loadAllPublishesTheCombinedStateFromTheServer() = runBlocking {
        session.seedApplicantFlow()
        val repository = session.deps.dataRepository

        repository.loadAll()
        // withTimeout(5000) bounds the wait to five seconds, so a state that never arrives fails
        // the test instead of hanging it.
        val state = withTimeout(5000) { repository.getState().filterNotNull().first() }

        assertEquals(FlowType.Applicant, state.config.data!!.flowType)
        assertEquals("applicant-1", state.applicant.data!!.id)
        assertEquals("Verify", state.strings.data!!["sns_title"])
        assertEquals("IDENTITY", state.documents.data!!.single().type.value)
        // Feature flag values are held as strings, so the count is compared as "2".
        assertEquals("2", state.featureFlags.data!!.values["countryCount"])
        assertEquals(false, state.hasAction)
    }

    @Test
    fun aFailedCountryFetchStillPublishesTheCombinedState() = runBlocking {
        session.seedApplicantFlow()
        // Removing the countries resource makes only that fetch fail; the combined state must
        // still be published with the applicant in it.
        session.backend.remove("/resources/sdk/countries")
        val repository = session.deps.dataRepository

        repository.loadAll()
        val state = withTimeout(5000) { repository.getState().filterNotNull().first() }

        assertEquals("applicant-1", state.applicant.data!!.id)
    }

    @Test
    fun aFailedRefreshKeepsThePreviousDataWithTheError() = runBlocking {
        session.seedApplicantFlow()
        val repository = session.deps.dataRepository
        val loaded = repository.getConfig()

        session.backend.remove("/resources/sdk/config")
        // force = true makes the repository ask the server again, and that request now fails.
        val failed = repository.getConfigResult(force = true)

        assertTrue(failed is DynamicResult.Error)
        // The error result still carries the config loaded before, so getOrNull returns the
        // earlier value.
        assertEquals(loaded, failed.getOrNull())
        // Without force the cached data is answered and the server is not asked again.
        assertEquals("applicant-1", repository.getApplicant()!!.id)
        session.backend.remove("/resources/applicants/applicant-1")
        assertEquals("applicant-1", repository.getApplicant()!!.id)
    }

    @Test
    fun theActionFlowLoadsTheActionAsTheCurrentApplicant() = runBlocking {
        session.seedApplicantFlow()
        // With the Actions flow and an action id in the config, getCurrentApplicant loads the
        // applicant action under that id instead of the applicant.
        session.backend.put("/resources/sdk/config", """{"flowType":"Actions","action":"action-1"}""")

        val current = session.deps.dataRepository.getCurrentApplicant()

        assertEquals("action-1", current!!.id)
        // After a clear, as at a new session, the action is fetched again.
        session.backend.put("/resources/applicantActions/action-1", """{"id":"action-1","info":{"name":"second"}}""")
        // clear drops the cached action, so the next call fetches the changed body.
        session.deps.dataRepository.clear()
        assertEquals("second", session.deps.dataRepository.getCurrentApplicant()!!.info!!["name"])
    }

    @Test
    fun aChangeOfTheApplicantOnTheServerIsAnnounced() = runBlocking {
        session.seedApplicantFlow()
        val repository = session.deps.dataRepository
        // The reader is started before any change, so it awaits the first announcement after it
        // subscribed.
        val update = async { repository.getApplicantUpdates().first() }

        withTimeout(5000) {
            // The submit is repeated every 100 ms until the async reader completes, so the test
            // does not depend on when the repository starts watching; withTimeout stops the loop
            // after five seconds.
            while (!update.isCompleted) {
                session.deps.documentRepository.submitDocumentFields("applicant-1", mapOf("country" to "USA"), emptyList())
                delay(100)
            }
        }

        // The update carries no data; it only signals that a change happened.
        assertEquals(Unit, update.await())
    }
}
