/*
 * Drives ESignFragment against the test backend. Before each test, seed stores strings and the
 * e-sign init answer with one document and one provided field, and posts file bytes for resource 1
 * straight to the mock server. The first test checks the labels, the download of that document
 * into the app files, the provided data sent on continue, and cancelling with the second button.
 * The second test checks that clicking an id the init answer lacks shows a toast only after the
 * delay that the feature flag adds.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import com.ixrevan.sns.core.presentation.advance
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.core.presentation.screen
import com.ixrevan.sns.internal.core.domain.SdkSession
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ESignFragmentTest {
    @get:Rule
    val session = SdkSession()

    /**
     * Four bytes stored as the document's file and compared with the download.
     */
    private val pdf = byteArrayOf(0x25, 0x50, 0x44, 0x46)

    @Before
    fun seed() {
        session.seedApplicantFlow()
        session.backend.put(
            "/resources/sdk/strings",
            """{"sns_esign_provided_data_action_continue":"Continue","sns_data_name_title":"Name"}"""
        )
        session.backend.put(
            "/resources/applicants/applicant-1/esign/init",
            """{"documents":[{"id":1,"name":"My Doc-1"}],
               "providedData":{"items":[{"field":{"name":{"value":"name"}},"value":"Ann"}]}}"""
        )
        // A plain OkHttp POST puts the bytes on the backend at the resource path that the download
        // reads; close releases the response.
        OkHttpClient().newCall(
            Request.Builder().url(session.server.url("/resources/applicants/applicant-1/resources/1"))
                .post(pdf.toRequestBody("application/pdf".toMediaType())).build()
        ).execute().close()
    }

    private fun openScreen(): Pair<Activity, ESignFragment> {
        val activity = session.open(ESignFragment::class.java).get()
        val fragment = activity.screen as ESignFragment
        // The screen counts as ready once its state reaches the ProvidedData step.
        awaitUntil { fragment.viewModel.screenState.value?.step is ProvidedData }
        return activity to fragment
    }

    @Test
    fun theProvidedDataIsShownSentOnAndItsDocumentDownloaded() {
        val (activity, fragment) = openScreen()
        val buttons = fragment.requireView() as LinearLayout
        val primary = buttons.getChildAt(0) as Button
        val vm = fragment.viewModel
        assertEquals("Continue", primary.text.toString())
        // StringLookup finds the title of the field named name under sns_data_name_title.
        assertEquals("Name", StringLookup(vm)("name", "title"))

        vm.onDocumentClick(1)
        // The document name "My Doc-1" is expected as esign_MyDoc1.pdf, with the space and hyphen
        // dropped.
        val file = File(activity.filesDir, "sns/esign_MyDoc1.pdf")
        // Waiting for the full length as well as the file keeps the test from reading a partly
        // written file.
        awaitUntil { file.exists() && file.length() == 4L }
        assertArrayEquals(pdf, file.readBytes())

        primary.performClick()
        awaitUntil { session.backend.get("/resources/applicants/applicant-1/esign/provideData") != null }
        // The provided items are sent as a data map from field name to value.
        assertEquals("""{"data":{"name":"Ann"}}""", session.backend.get("/resources/applicants/applicant-1/esign/provideData"))

        buttons.getChildAt(1).performClick()
        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun aDocumentTheServerDoesNotListFailsWithAToastThatTheDelayFlagHoldsBack() {
        // Set before the screen opens, so the flag is loaded with the rest of the data.
        session.backend.put("/resources/sdk/featureFlags", """{"eSignDownloadDelay":"true"}""")
        val (_, fragment) = openScreen()

        fragment.viewModel.onDocumentClick(7)
        val start = System.currentTimeMillis()
        // A real wait of more than a second, after which no toast may have been shown yet.
        awaitUntil { System.currentTimeMillis() - start > 1_000 }
        assertEquals(0, ShadowToast.shownToastCount())
        // The toast is expected only after advance(500).
        advance(500)

        awaitUntil { ShadowToast.shownToastCount() == 1 }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}
