/*
 * Checks the document repository from session.deps against the test backend. Chip-reading errors
 * and fields are posted to the NFC resource, and a step's address field settings are read back by
 * step id. A byte stream is uploaded as a document image. Each test then reads what the backend
 * stored, so the assertions look at server-side JSON or bytes rather than only at return values.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import com.ixrevan.sns.internal.features.data.model.common.MRTDError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The document repository the SDK hands out, forwarding to the applicant repository and the server. */
@RunWith(RobolectricTestRunner::class)
class DocumentRepositoryImplTest {
    @get:Rule
    val session = SdkSession()

    @Test
    fun chipReadingResultsReachTheServer() = runBlocking {
        val documents = session.deps.documentRepository

        documents.submitMrtdError("applicant-1", "reading", "FRONT_SIDE", MRTDError.UserCanceled)
        // The backend is read right after each submit, so each assertion sees the body stored by
        // that one call.
        val error = session.backend.get("/resources/sdk/applicant/nfc")
        documents.submitMrtdData("applicant-1", "reading", "FRONT_SIDE", "documentNumber", "X123")
        val data = session.backend.get("/resources/sdk/applicant/nfc")

        // MRTDError.UserCanceled is sent as the string userCancelled inside an errors array.
        assertTrue(error, error.contains("\"errors\":[\"userCancelled\"]"))
        assertTrue(data, data.contains("\"field\":\"documentNumber\"") && data.contains("\"value\":\"X123\""))
    }

    @Test
    fun documentStatusIsTheStepsAddressFields() = runBlocking {
        // getDocumentStatus reads step settings by id from this path; the single required field
        // named town is what it must return.
        session.backend.put("/resources/sdk/poaStepSettings/7", """{"id":"7","fields":[{"name":{"value":"town"},"required":true}]}""")

        val fields = session.deps.documentRepository.getDocumentStatus("7")

        assertEquals("town", fields.fields.single().name!!.value)
    }

    @Test
    fun aStreamUploadsAsADocumentImage() = runBlocking {
        val uploaded = session.deps.documentRepository.uploadDocumentStream(
            "applicant-1", "ID_CARD", "photo".byteInputStream(), "back.jpg", IdentitySide.Back, documentType = DocumentType("IDENTITY")
        )!!

        // The stream's text must arrive unchanged as the stored image file under the returned
        // image id.
        assertEquals("photo", String(session.backend.file("/resources/applicants/applicant-1/resources/${uploaded.imageId}")))
    }
}
