/*
 * Opens ExitSurveyFragment with survey options from the seeded config and checks its flow. It
 * expects one checkbox per option labelled from the strings, a send button enabled only once an
 * option is chosen, a thank-you text, and RESULT_OK when the screen closes. The choice and the
 * continue control are recorded as events on the backend. With no options the screen finishes at
 * once with RESULT_FIRST_USER.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.advance
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.core.presentation.views
import com.ixrevan.sns.internal.core.domain.SdkSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExitSurveyFragmentTest {
    @get:Rule
    val session = SdkSession()

    private fun seed(options: String) {
        session.backend.put("/resources/sdk/featureFlags", "{}")
        session.backend.put("/resources/sdk/config", """{"flowType":"Applicant","settings":{"exitSurveyOptions":$options}}""")
        session.backend.put(
            "/resources/sdk/strings",
            """{"sns_exit_survey_title":"Why leave?","sns_exit_survey_option_price":"Too expensive",
               "sns_exit_survey_option_time":"No time","sns_exit_survey_action_continue":"Send",
               "sns_exit_survey_action_skip":"Skip","sns_exit_survey_thanks":"Thanks!"}"""
        )
    }

    @Test
    fun aChosenOptionIsSentAndThankedForBeforeTheScreenCloses() {
        seed("""["price","time"]""")
        val activity = session.open(ExitSurveyFragment::class.java).get()
        // A lambda, so each call searches the current view tree for the boxes.
        val boxes = { views(activity.findViewById(R.id.sns_content)!!).filterIsInstance<CheckBox>() }
        awaitUntil { boxes().size == 2 }
        val send = activity.findViewById<TextView>(R.id.sns_continue)!!
        assertEquals(listOf("Too expensive", "No time"), boxes().map { it.text.toString() })
        assertEquals("Send", send.text.toString())
        // Send starts disabled while nothing is checked.
        assertFalse(send.isEnabled)

        boxes()[0].performClick()
        awaitUntil { send.isEnabled }
        send.performClick()
        awaitUntil { activity.findViewById<TextView>(R.id.sns_success_title)?.text?.toString() == "Thanks!" }
        // The screen stays open while the thanks are shown and is only expected to finish after
        // advance(2000).
        assertFalse(activity.isFinishing)
        advance(2000)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The test waits for the continue event on the backend before reading the reasons.
        awaitUntil { session.backend.events().any { it.get("control")?.asString == "continue" } }
        // The chosen option is sent as its key, price, not as its label.
        assertEquals("price", session.backend.events().first { it.has("reasons") }.get("reasons").asString)
    }

    @Test
    fun withoutOptionsTheScreenClosesWithAnError() {
        seed("[]")
        val activity = session.open(ExitSurveyFragment::class.java).get()

        awaitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).resultCode)
    }
}
