/*
 * Drives the SDK's Flutter plugin as Dart would. A launch call goes over the plugin channel on the
 * app's engine, and the plugin starts the SDK host activity for result. Status changes and the
 * dismissal come back as method calls on the same channel. The host's result is handed back to the
 * main activity by hand, after which the test waits for the plugin to answer the launch call.
 */
package com.ixrevan.idensic.mobile.sdk.plugin

import android.widget.TextView
import app.MainActivity
import com.ixrevan.sns.R
import com.ixrevan.sns.core.presentation.SNSHostActivity
import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.screen
import com.ixrevan.sns.internal.core.domain.SdkSession
import com.ixrevan.sns.internal.features.presentation.exitsurvey.ExitSurveyFragment
import io.flutter.plugin.common.FlutterException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec.INSTANCE as codec
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Plays the Dart side of the SDK's channel through the started app's engine. */
@RunWith(RobolectricTestRunner::class)
class SdkPluginTest {
    @get:Rule
    val session = SdkSession()

    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val messenger by lazy { main.flutterEngine.dartExecutor }
    /**
     * One entry per reply: the decoded result, or the error code when the envelope holds an error.
     */
    private val replies = mutableListOf<Any?>()

    private fun launch(arguments: Map<String, Any>) =
        messenger.send("idensic_mobile_sdk_plugin", codec.encodeMethodCall(MethodCall("launch", arguments))) {
            replies += try { codec.decodeEnvelope(it) } catch (e: FlutterException) { e.code }
        }

    @Test
    fun aLaunchOpensTheNamedScreenAndTellsDartOfItsStatesAndItsClose() {
        // Seeds the responses the launched flow reads; the strings entry is the Skip label awaited
        // below.
        session.backend.put("/resources/sdk/featureFlags", "{}")
        session.backend.put("/resources/sdk/config", """{"flowType":"Applicant","settings":{"exitSurveyOptions":["price"]}}""")
        session.backend.put("/resources/sdk/strings", """{"sns_exit_survey_action_skip":"Skip"}""")
        launch(mapOf("baseUrl" to session.server.url("/").toString(), "applicantId" to "applicant-1",
            "screen" to ExitSurveyFragment::class.java.name, "arguments" to mapOf("origin" to "dart")))
        val dart = mutableListOf<Pair<String, Any?>>()
        // Installed after launch but before the host runs, so it captures the calls the plugin
        // sends towards Dart; it never replies.
        messenger.setMessageHandler("idensic_mobile_sdk_plugin") { message, _ ->
            codec.decodeMethodCall(message).let { dart += it.method to it.arguments }
        }

        // Robolectric only records the start, so the host is built here from the recorded intent.
        val opened = shadowOf(main).nextStartedActivityForResult
        val host = Robolectric.buildActivity(SNSHostActivity::class.java, opened.intent).setup().get()
        assertEquals("dart", (host.screen as ExitSurveyFragment).requireArguments().getString("origin"))
        awaitUntil { host.findViewById<TextView>(R.id.sns_skip)?.text?.toString() == "Skip" }
        host.findViewById<TextView>(R.id.sns_skip)!!.performClick()
        awaitUntil { host.isFinishing }
        // Hands the host's result to the main activity; the launch reply is awaited only after
        // this.
        shadowOf(main).receiveResult(opened.intent, shadowOf(host).resultCode, shadowOf(host).resultIntent)
        awaitUntil { replies.isNotEmpty() }

        assertEquals(listOf("onStatusChanged" to mapOf("prevStatus" to "Initial", "newStatus" to "Ready"),
            "onStatusChanged" to mapOf("prevStatus" to "Ready", "newStatus" to "Completed"), "onDismiss" to null), dart)
        assertEquals(listOf("Completed"), replies)
    }

    @Test
    fun aLaunchWithoutTheApplicantAnswersAnError() {
        // Checked right after the send with no looper run, so the invalid_arguments error has to
        // arrive during the send.
        launch(mapOf("baseUrl" to session.server.url("/").toString()))
        assertEquals(listOf("invalid_arguments"), replies)
    }
}
