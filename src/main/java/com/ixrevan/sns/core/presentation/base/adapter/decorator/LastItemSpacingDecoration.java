/*
 * Reserves a fixed bottom gap under RecyclerView items by comparing each child's adapter position
 * with the adapter's last index each time offsets are computed.
 */
package com.ixrevan.sns.core.presentation.base.adapter.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds bottom spacing to every item except the last one.
 */
public final class LastItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int bottomOffset;

    public LastItemSpacingDecoration(int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // With 5 items, positions 0–3 get the offset and 4 gets none. A holder without a position
        // reports -1, which matches only when there is no adapter or it is empty.
        if ((holder != null ? holder.getAbsoluteAdapterPosition() : -1) != itemCount - 1) {
            outRect.bottom = this.bottomOffset;
        }
    }
}
