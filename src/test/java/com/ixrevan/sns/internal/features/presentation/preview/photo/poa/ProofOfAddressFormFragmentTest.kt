/*
 * Tests the proof-of-address form against seeded backend data in which the poa step settings name
 * two required fields, town and street, and the applicant already has a town. The form must build
 * one label and one edit text per field in settings order, prefill town from the applicant info,
 * and hide the header. It must refuse to send while street is empty, and once street is filled it
 * finishes with RESULT_OK and writes both values to the applicant.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.core.presentation.views
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProofOfAddressFormFragmentTest {
    @get:Rule
    val session = SdkSession()

    @Test
    fun theAddressFormIsFilledInAndSentToTheApplicant() {
        session.backend.put("/resources/sdk/featureFlags", "{}")
        session.backend.put("/resources/sdk/config", """{"flowType":"Applicant"}""")
        session.backend.put(
            "/resources/sdk/strings",
            """{"sns_data_field_town":"Town","sns_data_field_street":"Street","sns_data_action_continue":"Send address",
               "sns_data_error_fieldIsRequired":"Fill in every field"}"""
        )
        session.backend.put("/resources/applicants/applicant-1", """{"id":"applicant-1","info":{"town":"Paris"}}""")
        session.backend.put(
            "/resources/sdk/poaStepSettings/applicant-1",
            """{"fields":[{"name":{"value":"town"},"required":true},{"name":{"value":"street"},"required":true}]}"""
        )
        val fragment = ProofOfAddressFormFragment.newInstance(Document(DocumentType("PROOF_OF_RESIDENCE")))
        val activity = session.open(ProofOfAddressFormFragment::class.java, fragment.arguments).get()
        val send = activity.findViewById<TextView>(R.id.sns_continue)!!
        // Reads the views under the placeholder again on every call, because the form is built
        // asynchronously and error labels are added after a failed send.
        val form = { views(activity.findViewById(R.id.sns_form_placeholder)!!) }
        awaitUntil { form().filterIsInstance<EditText>().size == 2 }
        assertEquals("Send address", send.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.sns_header)!!.visibility)
        // Labels are the TextViews that are not EditTexts; the !is EditText check is needed
        // because an EditText is itself a TextView.
        assertEquals(listOf("Town", "Street"), form().filter { it !is EditText && it is TextView }.map { (it as TextView).text.toString() })
        // Index 0 is town, the first field in the settings, so its edit text holds Paris from the
        // applicant info.
        assertEquals("Paris", form().filterIsInstance<EditText>()[0].text.toString())

        // Sending with street empty shows the required-field error inside the form and keeps the
        // activity open.
        send.performClick()
        awaitUntil { form().any { it is TextView && it.text.toString() == "Fill in every field" } }
        assertFalse(activity.isFinishing)

        form().filterIsInstance<EditText>()[1].setText("1 Main St")
        send.performClick()
        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // After the send, the backend's stored applicant must hold the typed street and the kept
        // town.
        val sent = session.backend.get("/resources/applicants/applicant-1")
        assertTrue(sent, sent.contains("\"street\":\"1 Main St\"") && sent.contains("\"town\":\"Paris\""))
    }
}
