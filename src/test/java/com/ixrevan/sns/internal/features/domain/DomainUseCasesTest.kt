/*
 * Runs document use cases over data seeded into the test backend. AvailableDocumentsUseCase lists
 * the identity types offered for a country, and the sideness resolver decides whether a document
 * has one side, two, or is unknown. DocumentIdParser checks step ids against the server. Sideness
 * depends on loaded config and applicant data, so loadAll runs first, and a changed applicant only
 * takes effect after a forced reload.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentityType
import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel.DocumentSideness
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The document use cases of the preview and capture screens, over the data the server sent. */
@RunWith(RobolectricTestRunner::class)
class DomainUseCasesTest {
    @get:Rule
    val session = SdkSession()

    @Test
    fun availableDocumentsAreThoseOfTheCountryThatTheApplicantHas() = runBlocking {
        session.seedApplicantFlow()
        val useCase = AvailableDocumentsUseCase(session.deps)

        // A country in the seeded data yields its code and its listed types; DEU, which is absent,
        // yields a null country and an empty list.
        val usa = useCase.execute(AvailableDocumentsUseCase.Params("USA", "IDENTITY"))
        val unlisted = useCase.execute(AvailableDocumentsUseCase.Params("DEU", "IDENTITY"))

        assertEquals(AvailableDocumentsUseCase.Result("USA", listOf(IdentityType.PASSPORT, IdentityType.DRIVERS)), usa)
        assertEquals(AvailableDocumentsUseCase.Result(null, emptyList()), unlisted)
    }

    @Test
    fun sidenessFollowsTheConfigAndIsUnknownWhenDocumentsDisagree() = runBlocking {
        session.seedApplicantFlow()
        session.deps.dataRepository.loadAll()
        val resolver = session.deps.sidenessResolver
        val identity = Document(DocumentType("IDENTITY"))

        // USA alone gives SINGLE, USA with ID_CARD named gives DOUBLE, and FRA gives UNKNOWN.
        assertEquals(DocumentSideness.SINGLE, resolver.resolveDocumentSideness(identity, "USA"))
        assertEquals(DocumentSideness.DOUBLE, resolver.resolveDocumentSideness(identity, "USA", "ID_CARD"))
        assertEquals(DocumentSideness.UNKNOWN, resolver.resolveDocumentSideness(identity, "FRA"))

        // The applicant now holds both PASSPORT and ID_CARD under IDENTITY; once it is reloaded
        // with force, USA resolves to UNKNOWN.
        session.backend.put("/resources/applicants/applicant-1", """{"id":"applicant-1","documents":{"IDENTITY":[{"id":"PASSPORT"},{"id":"ID_CARD"}]}}""")
        session.deps.dataRepository.getApplicant(force = true)
        assertEquals(DocumentSideness.UNKNOWN, resolver.resolveDocumentSideness(identity, "USA"))
    }

    @Test
    fun stepIdsAreCheckedAgainstTheServer() = runBlocking {
        session.backend.put("/resources/sdk/poaStepSettings/1", """{"id":"1"}""")
        session.backend.put("/resources/sdk/poaStepSettings/2", """{"id":"2"}""")
        // Ids 1 and 2 exist on the backend; 3 does not, and "one" is not made of digits.
        val parser = DocumentIdParser(session.deps.commonRepository, session.deps.applicantApi)

        // When all ids are known the same list comes back; an unknown or non-digit id fails with
        // SNSException.Unknown.
        assertEquals(listOf("1", "2"), parser.parseIds(listOf("1", "2")).getOrThrow())
        assertTrue(parser.parseIds(listOf("1", "3")).exceptionOrNull() is SNSException.Unknown)
        assertTrue(parser.parseIds(listOf("one")).exceptionOrNull() is SNSException.Unknown)
        // With the mock server shut down the lookup cannot connect, and the failure is reported as
        // SNSException.Network instead of Unknown.
        session.server.shutdown()
        assertTrue(parser.parseIds(listOf("1")).exceptionOrNull() is SNSException.Network)
    }
}
