/*
 * Checks dialogs built by AlertDialogFactory on a started activity: which callback each button or
 * a cancel runs, and that a positive button with no callback finishes the activity.
 */
package com.ixrevan.sns.internal.core.presentation.android

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AlertDialogFactoryTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun yesRunsItsCallbackAndNoOrCancelRunTheOther() {
        val calls = mutableListOf<String>()
        // The no callback comes before the yes callback in the argument list; each call builds and
        // shows a fresh dialog.
        fun dialog() = AlertDialogFactory.INSTANCE.createDialog(activity, "Leave?", "Yes", "No", { calls.add("no") }, { calls.add("yes") })
            .apply { show() }

        val yes = dialog()
        yes.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Cancelling runs the same callback as the negative button.
        dialog().cancel()
        // Runs what the clicks and the cancel posted to the main looper before checking.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("yes", "no", "no"), calls)
        assertFalse(yes.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun yesWithoutACallbackClosesTheScreen() {
        // The callback arguments are null here.
        val dialog = AlertDialogFactory.createDialogWithDefaults(AlertDialogFactory.INSTANCE, activity, "Leave?", "Yes", "No", null, null, 0x30, null)
        dialog.show()

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
    }
}
