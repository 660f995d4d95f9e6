package com.ixrevan.sns.internal.core.domain

import backend.SdkBackend
import okhttp3.mockwebserver.MockWebServer
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * A verification session of the SDK against the backend stand-in, served on this machine: the
 * CoreDependencies that the SDK builds, for applicant "applicant-1" and action "action-1".
 */
class SdkSession : ExternalResource() {
    val backend = SdkBackend()
    /**
     * Every request the SDK makes is answered by the backend, so tests seed and read server state
     * through it.
     */
    val server = MockWebServer().apply { dispatcher = backend }
    lateinit var deps: CoreDependencies

    override fun before() {
        server.start()
        // The base URL is known only after start(), so the dependencies are built for each test
        // once the server is up.
        deps = CoreDependencies(RuntimeEnvironment.getApplication(), server.url("/").toString(), "applicant-1", "action-1")
    }

    override fun after() {
        server.shutdown()
    }

    /** Seeds the server with an applicant flow: its config, texts, steps, the applicant and its action. */
    fun seedApplicantFlow() {
        // For USA, ID_CARD is double-sided and PASSPORT and DRIVERS are single-sided. FRA has no
        // document fields.
        backend.put(
            "/resources/sdk/config",
            """{"flowType":"Applicant","settings":{"countries":{"USA":"United States","FRA":"France"}},
               "documentFields":{"USA":{"PASSPORT":{"doubleSided":false},"ID_CARD":{"doubleSided":true},"DRIVERS":{"doubleSided":false}}}}"""
        )
        backend.put("/resources/sdk/featureFlags", """{"countryCount":"2"}""")
        backend.put("/resources/sdk/strings", """{"sns_title":"Verify"}""")
        backend.put("/resources/sdk/documents", """[{"type":{"value":"IDENTITY"}}]""")
        backend.put("/resources/sdk/countries", """[{"source":{"value":"USA"}},{"source":{"value":"FRA"}}]""")
        // RESIDENCE_PERMIT is not among the USA document fields, so only PASSPORT and DRIVERS
        // count for USA.
        backend.put(
            "/resources/applicants/applicant-1",
            """{"id":"applicant-1","documents":{"IDENTITY":[{"id":"PASSPORT"},{"id":"DRIVERS"},{"id":"RESIDENCE_PERMIT"}]}}"""
        )
        backend.put("/resources/applicantActions/action-1", """{"id":"action-1"}""")
    }
}
