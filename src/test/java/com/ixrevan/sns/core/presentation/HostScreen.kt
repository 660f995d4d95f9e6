package com.ixrevan.sns.core.presentation

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import com.ixrevan.sns.R
import com.ixrevan.sns.internal.core.domain.SdkSession
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Opens [screen] in the SDK's host activity for the session's applicant. */
fun SdkSession.open(screen: Class<out Fragment>?, arguments: Bundle? = null): ActivityController<SNSHostActivity> {
    val intent = SNSHostActivity.intent(RuntimeEnvironment.getApplication(), server.url("/").toString(), "applicant-1", "", screen, arguments)
    return Robolectric.buildActivity(SNSHostActivity::class.java, intent).setup()
}

/**
 * Throws if the container holds no fragment; only works on SNSHostActivity.
 */
val Activity.screen: Fragment
    get() = (this as SNSHostActivity).supportFragmentManager.findFragmentById(R.id.sns_container)!!

/** Runs the main looper, while the server answers on other threads, until [done]. */
fun awaitUntil(done: () -> Boolean) {
    // Wall-clock deadline of 4 seconds, since the server threads run in real time.
    val end = System.currentTimeMillis() + 4_000
    // done is checked before each idle, so a condition already met returns without running the
    // looper.
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives the server threads time to answer.
        Thread.sleep(10)
    }
}

/** Lets [millis] of the main looper's time pass. */
fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The views under [root], itself first. */
fun views(root: android.view.View): List<android.view.View> =
    listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
