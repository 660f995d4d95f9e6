/*
 * Exercises the applicant repository from session.deps against the session's test backend. One
 * test uploads a photo, checks the stored metadata and the request header, downloads the image
 * byte for byte and then deletes it. The other sets, changes and unsets applicant fields. The
 * temporary folder supplies the file that is uploaded.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant

import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentitySide
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/** The applicant and image endpoints, reached through the repository the SDK hands out. */
@RunWith(RobolectricTestRunner::class)
class ApplicantApiTest {
    @get:Rule
    val session = SdkSession()

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun uploadsDownloadsAndDeletesADocumentImage() = runBlocking {
        val repository = session.deps.applicantRepository
        // Five bytes, among them 0 and -1, are later compared byte for byte with the download.
        val photo = folder.newFile("front.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 0, -1)) }
        val sent = mutableListOf<Long>()

        // The trailing lambda is called with a byte count and a second value that is ignored;
        // collecting the counts lets the test check that it fired at least once. The result is
        // nullable, so !! fails the test when no upload comes back.
        val uploaded = repository.uploadFile(
            "applicant-1", "PASSPORT", photo, "front.jpg", IdentitySide.Front, mapOf("X-Trace" to "t1"),
            DocumentType("IDENTITY")
        ) { bytes, _ -> sent += bytes }!!

        assertEquals("PASSPORT", uploaded.idDocType)
        assertTrue(sent.isNotEmpty())
        val metadata = session.backend.get("/resources/applicants/applicant-1/resources/${uploaded.imageId}/metadata")
        // Side Front and the set type IDENTITY must appear in the stored metadata as FRONT_SIDE
        // and IDENTITY.
        assertTrue(metadata, metadata.contains("\"idDocSubType\":\"FRONT_SIDE\"") && metadata.contains("\"idDocSetType\":\"IDENTITY\""))
        // The first request the mock server saw carries the extra header handed to uploadFile.
        assertEquals("t1", session.server.takeRequest().getHeader("X-Trace"))
        assertArrayEquals(photo.readBytes(), repository.downloadFile("applicant-1", uploaded.imageId!!))

        repository.deleteStep("applicant-1", uploaded.imageId!!)
        // After deleteStep, a download of the same image id ends in a retrofit HttpException with
        // code 404 rather than returning bytes.
        val missing = runCatching { repository.downloadFile("applicant-1", uploaded.imageId!!) }.exceptionOrNull()
        assertEquals(404, (missing as HttpException).code())
    }

    @Test
    fun fieldsAreSetAndUnsetOnTheApplicant() = runBlocking {
        val repository = session.deps.applicantRepository

        // The first submit sets two fields and removes nothing; the second changes one field and
        // names fixedInfo to unset.
        repository.submitFields("applicant-1", mapOf("firstName" to "Ann", "lastName" to "Lee"), emptyList())
        val changed = repository.submitFields("applicant-1", mapOf("firstName" to "Anna"), listOf("fixedInfo"))

        assertEquals("applicant-1", changed.id)
        val kept = session.backend.get("/resources/applicants/applicant-1")
        // After the unset, the stored applicant no longer mentions fixedInfo.
        assertFalse(kept, kept.contains("fixedInfo"))
        assertEquals("applicant-1", repository.getApplicantStatus("applicant-1").id)
    }
}
