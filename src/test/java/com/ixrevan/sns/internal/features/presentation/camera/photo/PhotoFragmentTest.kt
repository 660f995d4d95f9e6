/*
 * Opens PhotoFragment for the PASSPORT document, clicks one of its buttons and checks how the host
 * activity finishes. The first child button ends with RESULT_OK and the document id in the result
 * intent. The second child button ends with RESULT_CANCELED.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo

import android.app.Activity
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.core.presentation.screen
import com.ixrevan.sns.internal.core.domain.SdkSession
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoFragmentTest {
    @get:Rule
    val session = SdkSession()

    /**
     * Seeds the flow and opens the screen, then waits until the view model state names the
     * document so the click reaches a ready screen; the child index picks the button.
     */
    private fun clickAndFinish(button: Int): Activity {
        session.seedApplicantFlow()
        val activity = session.open(PhotoFragment::class.java, bundleOf(PhotoFragment.ARGS_DOCUMENT_ID to "PASSPORT")).get()
        val fragment = activity.screen as PhotoFragment
        awaitUntil { fragment.viewModel.screenState.value == PhotoCaptureViewModel.State("PASSPORT") }
        (fragment.requireView() as LinearLayout).getChildAt(button).performClick()
        // The activity finishes after the click has been handled, so the test waits for
        // isFinishing before reading the result.
        awaitUntil { activity.isFinishing }
        return activity
    }

    @Test
    fun thePrimaryButtonEndsTheStepWithTheDocumentTaken() {
        val activity = clickAndFinish(0)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("PASSPORT", shadowOf(activity).resultIntent.getStringExtra(PhotoFragment.ARGS_DOCUMENT_ID))
    }

    @Test
    fun theSecondaryButtonLeavesTheStep() {
        assertEquals(Activity.RESULT_CANCELED, shadowOf(clickAndFinish(1)).resultCode)
    }
}
