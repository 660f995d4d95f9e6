/*
 * Checks two RecyclerView item decorations on a real list of three 400x50 items laid out in a
 * 400x1000 area. It reads the spacing decoration's bottom offsets and the divider decoration's
 * lines, captured by a Canvas that records drawLine calls.
 */
package com.ixrevan.sns.core.presentation.base.adapter.decorator

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DecorationsTest {

    private fun list(vararg decorations: RecyclerView.ItemDecoration): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = RecyclerView.LayoutParams(400, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        decorations.forEach { list.addItemDecoration(it) }
        activity.setContentView(list)
        // Measuring and laying out by hand makes the children exist now; 3 × 50 = 150 fits in
        // 1000, so all three are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 1000)
        return list
    }

    @Test
    fun everyItemButTheLastGetsBottomSpacing() {
        val list = list(LastItemSpacingDecoration(12))
        val manager = list.layoutManager!!

        // The layout manager reports the bottom inset that the decorations gave each child.
        val spacing = (0 until list.childCount).map { manager.getBottomDecorationHeight(list.getChildAt(it)) }

        assertEquals(listOf(12, 12, 0), spacing)
    }

    @Test
    fun dividersAreDrawnUnderEveryChildButTheLast() {
        // Going by the expected lines, each line starts at x 16 and ends at 400 − 8 = 392; the 2f
        // and the colour are not checked.
        val list = list(ListDividerDecoration(16f, 8f, 2f, Color.RED))
        val lines = mutableListOf<List<Float>>()
        val canvas = object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: android.graphics.Paint) {
                lines += listOf(startX, startY, stopX, stopY)
            }
        }

        list.draw(canvas)

        // Lines sit at y 50 and 100, the bottoms of the first two children; the third, ending at
        // 150, gets none.
        assertEquals(listOf(listOf(16f, 50f, 392f, 50f), listOf(16f, 100f, 392f, 100f)), lines)
    }
}
