/*
 * Checks that ViewContainerBinder keeps one binding per kind of view state. A new state of the
 * same class only rebinds. A different class inflates a fresh view, replaces the old one and
 * reports the change.
 */
package com.ixrevan.sns.internal.core.presentation.util

import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ixrevan.sns.core.presentation.base.BaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewContainerBinderTest {
    /**
     * Loading(1) and Loading(2) differ in value but are one kind; Done is another.
     */
    private data class Loading(val step: Int) : BaseView.ViewState
    private object Done : BaseView.ViewState

    @Test
    fun theContainerIsRebuiltOnlyWhenTheKindOfStateChanges() {
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val changes = mutableListOf<Pair<Any?, Any?>>()
        val events = mutableListOf<String>()
        val binder = ViewContainerBinder(container) { old: Any?, new: Any? -> changes.add(old to new) }
        // Adds a TextView to the container and wraps it, recording each inflation.
        val inflate = { _: Any?, parent: Any? ->
            events += "inflate"
            val view = TextView((parent as FrameLayout).context).also { parent.addView(it) }
            ViewBinding { view }
        }

        val first = binder.bind(Loading(1), inflate, { events.add("created") }, { events.add("bound") })
        val second = binder.bind(Loading(2), inflate, { events.add("created") }, { events.add("bound") })
        binder.bind(Done, inflate, null, null)

        assertSame(first, second)
        assertEquals(listOf("inflate", "created", "bound", "bound", "inflate"), events)
        // The change report names Loading(1) as the old state even though Loading(2) was bound
        // last.
        assertEquals(listOf(null to Loading(1), Loading(1) to Done), changes)
        assertEquals(1, container.childCount)
    }
}
