/*
 * Drives ContentPicker on a ComponentActivity, where each pick starts a get-content activity for
 * result. The test answers each request by hand, once with a picked photo and once by cancelling.
 * It checks the intents sent and the lists passed to the listener.
 */
package com.ixrevan.sns.internal.core.presentation.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContentPickerTest {

    @Test
    fun thePickedFileReachesTheListenerAndBackingOutGivesNone() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = controller.get()
        val picked = mutableListOf<List<Uri>>()
        // Built while the activity is only created; it is started and resumed afterwards.
        val picker = ContentPicker(activity) { picked += it }
        controller.start().resume()
        val photo = Uri.parse("content://media/photo/1")

        picker.pick("image/*", false)
        val single = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(single.intent, Activity.RESULT_OK, Intent().setData(photo))
        picker.pick("image/*", true)
        val multiple = shadowOf(activity).nextStartedActivityForResult
        // A cancelled result with no data reaches the listener as an empty list, not as a missing
        // call.
        shadowOf(activity).receiveResult(multiple.intent, Activity.RESULT_CANCELED, null)

        assertEquals(Intent.ACTION_GET_CONTENT, single.intent.action)
        assertEquals(true, multiple.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        assertEquals(listOf(listOf(photo), emptyList<Uri>()), picked)
    }
}
