/*
 * Inflates three generated view bindings and checks that their children resolve to the layout ids.
 * It then checks that binding a row with a required child removed fails with a message naming that
 * id.
 */
package com.ixrevan.sns.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrevan.sns.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun theLayoutsInflateIntoTheirBindings() {
        val parent = FrameLayout(activity)

        // Only this binding is attached to the parent; the other two pass false, which is why the
        // parent ends with one child.
        val agreement = AgreementSelectorFragmentBinding.inflate(inflater, parent, true)
        val row = CountriesMultiselectItemBinding.inflate(inflater, parent, false)
        val finish = FinishResultFragmentBinding.inflate(inflater, parent, false)

        assertSame(agreement.root, parent.getChildAt(0))
        // snsPowered is a nested binding with its own root.
        assertNotNull(agreement.snsPowered.root)
        assertNotNull(agreement.snsRadiogroup)
        assertEquals(R.id.sns_checkbox, row.snsCheckbox.id)
        assertEquals(android.R.id.text1, row.text1.id)
        assertEquals(R.id.sns_title, finish.snsTitle.id)
        assertEquals(1, parent.childCount)
    }

    @Test
    fun aMissingChildIsNamed() {
        // Inflated with no parent so its root can be edited and bound on its own.
        val row = CountriesMultiselectItemBinding.inflate(inflater, null, false).root
        row.removeView(row.findViewById(R.id.sns_checkbox))

        // runCatching keeps the exception so its message can be compared.
        val error = runCatching { CountriesMultiselectItemBinding.bind(row as ConstraintLayout) }.exceptionOrNull()

        assertEquals("Missing required view with ID: com.ixrevan.sns:id/sns_checkbox", error!!.message)
    }
}
