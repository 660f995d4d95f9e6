/*
 * Tests IdentityPhotoPreviewFragment hosted in an activity. Its view model's screen state carries
 * the document passed under ARGS_DOCUMENT, and a result posted on its child fragment manager under
 * REQUEST_SUCCESS or REQUEST_FAILURE finishes the activity. The open helper seeds the applicant
 * flow and returns the activity together with its screen fragment, so each test can inspect both.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.identity

import android.app.Activity
import androidx.core.os.bundleOf
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.core.presentation.screen
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IdentityPhotoPreviewFragmentTest {
    @get:Rule
    val session = SdkSession()

    private val document = Document(DocumentType("IDENTITY"))

    /**
     * Seeds the flow on every call, so the loop in the second test gets a fresh, seeded activity
     * for each case.
     */
    private fun open(): Pair<Activity, IdentityPhotoPreviewFragment> {
        session.seedApplicantFlow()
        val activity = session.open(IdentityPhotoPreviewFragment::class.java, bundleOf(IdentityPhotoPreviewFragment.ARGS_DOCUMENT to document)).get()
        return activity to activity.screen as IdentityPhotoPreviewFragment
    }

    @Test
    fun thePreviewShowsTheDocumentOfItsArguments() {
        val (_, fragment) = open()
        awaitUntil { fragment.viewModel.screenState.value != null }
        assertEquals(document, fragment.viewModel.screenState.value!!.document)
    }

    @Test
    fun theOutcomeOfTheScreenOverThePreviewEndsTheStepWithItsData() {
        // Each case pairs a request key with the expected activity result: success gives RESULT_OK
        // and failure gives RESULT_CANCELED.
        for ((request, code) in listOf(IdentityPhotoPreviewFragment.REQUEST_SUCCESS to Activity.RESULT_OK, IdentityPhotoPreviewFragment.REQUEST_FAILURE to Activity.RESULT_CANCELED)) {
            val (activity, fragment) = open()
            // The bundle posted under the key must reappear as the extras of the activity's result
            // intent, which is checked through its chip entry.
            fragment.childFragmentManager.setFragmentResult(request, bundleOf("chip" to "read"))
            awaitUntil { activity.isFinishing }
            assertEquals(code, shadowOf(activity).resultCode)
            assertEquals("read", shadowOf(activity).resultIntent.getStringExtra("chip"))
        }
    }
}
