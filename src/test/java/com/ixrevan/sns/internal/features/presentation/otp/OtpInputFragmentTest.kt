/*
 * Drives the OTP input screen end to end against the session's backend. It seeds config and
 * strings, opens the fragment for a phone target, enters a wrong code, waits out the resend
 * countdown, resends, and then enters the newly sent code. The assertions cover the localized
 * title and the subtitle with {identifier} filled in, the error text and activated pin view, and
 * the resend button disabled during the countdown. They also cover the error cleared after
 * resending and the result bundle the screen finishes with.
 */
package com.ixrevan.sns.internal.features.presentation.otp

import android.os.Bundle
import android.widget.TextView
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.advance
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.core.widget.pincode.SNSPinView
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.core.presentation.screen.OtpParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OtpInputFragmentTest {
    @get:Rule
    val session = SdkSession()

    @Test
    fun aWrongCodeIsShownAsAnErrorAndTheResentCodeConfirmsThePhone() {
        session.backend.put("/resources/sdk/featureFlags", "{}")
        session.backend.put("/resources/sdk/config", """{"flowType":"Applicant"}""")
        session.backend.put(
            "/resources/sdk/strings",
            """{"sns_otp_phone_title":"Enter the code","sns_otp_phone_subtitle":"Sent to {identifier}",
               "sns_confirmation_code_resendCountdown":"Resend code in {time}","sns_confirmation_code_action_resend":"Resend",
               "sns_confirmation_code_isNotValid":"Wrong code"}"""
        )
        val phone = "+15550100"
        // The fragment built here only supplies arguments; the activity opened by the session
        // hosts its own fragment built from those arguments.
        val fragment = OtpInputFragment.newInstance("phone", null, "sns_otp_phone", OtpParams("phone", phone, 6))
        val activity = session.open(OtpInputFragment::class.java, fragment.arguments).get()
        val text = { id: Int -> activity.findViewById<TextView>(id)!!.text.toString() }
        // Waits both for the strings to render and for the backend to record a code for the phone,
        // because the code is sent asynchronously when the screen opens.
        awaitUntil { text(R.id.sns_title) == "Enter the code" && session.backend.codeSentTo(phone) != null }
        assertEquals("Sent to $phone", text(R.id.sns_subtitle))
        assertEquals("Resend code in TEST_PLACEHOLDER", text(R.id.sns_resend_verification_code))
        val first = session.backend.codeSentTo(phone)!!

        val pin = activity.findViewById<SNSPinView>(R.id.sns_pin_code)!!
        // Picks a six-digit code that always differs from the one sent: if the sent code is 000000
        // it types 111111, otherwise 000000.
        pin.setText(if (first == "000000") "111111" else "000000")
        awaitUntil { text(R.id.sns_pin_error) == "Wrong code" }
        assertTrue(pin.isActivated)
        assertFalse(activity.findViewById<TextView>(R.id.sns_resend_verification_code)!!.isEnabled)

        // Advancing the clock by 60 000 ms ends the resend countdown, so the button switches to
        // the plain resend label.
        advance(60_000)
        awaitUntil { text(R.id.sns_resend_verification_code) == "Resend" }
        activity.findViewById<TextView>(R.id.sns_resend_verification_code)!!.performClick()
        awaitUntil { text(R.id.sns_resend_verification_code) == "Resend code in TEST_PLACEHOLDER" }
        // Resending clears the error text left by the wrong code.
        assertEquals("", text(R.id.sns_pin_error))
        val second = session.backend.codeSentTo(phone)!!
        pin.setText(second)

        // Entering the code from the second send finishes the activity with result code 10 and a
        // bundle that the fragment's static helpers read as verified and carrying that same code.
        awaitUntil { activity.isFinishing }
        assertEquals(10, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.extras ?: Bundle()
        assertTrue(OtpInputFragment.isCodeVerified(result))
        assertEquals(second, OtpInputFragment.getResultCode(result))
    }
}
