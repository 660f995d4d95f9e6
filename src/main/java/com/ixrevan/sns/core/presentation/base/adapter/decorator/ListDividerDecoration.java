/*
 * Paints a separator line over the RecyclerView's attached children after they are drawn. It uses
 * a single Paint, built once in the constructor from the given color and stroke width.
 */
package com.ixrevan.sns.core.presentation.base.adapter.decorator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewGroupKt;

/**
 * Draws a horizontal divider under every child except the last one.
 */
public final class ListDividerDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint;

    public final float startInset;

    public final float endInset;

    public final float strokeWidth;

    public final int color;

    public ListDividerDecoration(float startInset, float endInset, float strokeWidth, int color) {
        this.startInset = startInset;
        this.endInset = endInset;
        this.strokeWidth = strokeWidth;
        this.color = color;
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        this.paint = paint;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Counts attached children, not adapter items, so the row skipped is the last one
        // currently laid out, which need not be the adapter's final item.
        int childCount = parent.getChildCount();
        int index = 0;
        for (Iterator iterator = ViewGroupKt.getChildren(parent).iterator(); iterator.hasNext(); ) {
            View view = (View) iterator.next();
            int nextIndex = index + 1;
            // The index turns negative only after int overflow, where the Kotlin helper throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (index != childCount - 1) {
                float bottom = view.getBottom();
                // The line runs along the child's bottom edge from startInset to the child's right
                // edge minus endInset; with insets 16 and 8 on a child whose right edge is 360, it
                // spans x 16 to 352.
                canvas.drawLine(this.startInset, bottom, view.getRight() - this.endInset, bottom, this.paint);
            }
            index = nextIndex;
        }
    }
}
