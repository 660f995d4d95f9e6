/*
 * One lambda class carrying three unrelated behaviors, selected by mode according to the
 * constructor used. Mode 0 builds the content transform for switching between display modes. Mode
 * 1 records a node's coordinates and works out how much vertical space the visible window frame
 * leaves beside it. Mode 2 places a column's children at precomputed y positions. The shared
 * owner, state, layoutState, sink and offset fields hold different types per mode, and invoke
 * casts them back accordingly.
 */
package app.ui.compose;

import android.graphics.Rect;

import animation.ContentTransform;
import animation.SizeTransform;
import animation.TransitionScope;
import animation.Transitions;
import arrangement.AxisAlignment;
import arrangement.ChildLayoutData;
import arrangement.ColumnPolicy;
import compat.SystemBarsCompat;
import app.compose.lambda.DispatchingLambda;
import geometry.Bounds;
import measure.Coordinates;
import layout.MeasureScope;
import layout.Placeable;
import layout.PlacementScope;
import kotlin.math.MathKt;
import runtime.MutableValue;
import runtime.IntState;
import runtime.IntStateImpl;
import specs.TweenSpec;
import styles.OffsetFunction;
import unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutLambda implements Function1 {
    /**
     * Fixed at 0, 1 or 2 by the constructor; each invoke branch expects the field types that its
     * constructor stored.
     */
    public final int mode;
    public final Object owner;
    public final int offset;
    public final Object state;
    public final Object layoutState;
    public final Object sink;

    public LayoutLambda(TweenSpec owner, TweenSpec state, TweenSpec layoutState, int offset, TweenSpec sink) {
        this.mode = 0;
        this.owner = owner;
        this.state = state;
        this.layoutState = layoutState;
        this.offset = offset;
        this.sink = sink;
    }

    /**
     * The latest coordinates go into sizeState, the measured width into layoutState, and the
     * available height into sink.
     */
    public LayoutLambda(ViewHolder owner, int offset, MutableValue sizeState, IntState layoutState, IntState sink) {
        this.mode = 1;
        this.owner = owner;
        this.offset = offset;
        this.state = sizeState;
        this.layoutState = layoutState;
        this.sink = sink;
    }

    /**
     * yArray must hold at least one entry per placeable, in the same order as the placeables.
     */
    public LayoutLambda(Placeable[] placeables, ColumnPolicy policy, int offset, MeasureScope layoutState, int[] yArray) {
        this.mode = 2;
        this.owner = placeables;
        this.state = policy;
        this.offset = offset;
        this.layoutState = layoutState;
        this.sink = yArray;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                int ordinal = ((DisplayMode) ((TransitionScope) obj).getTargetState()).index;
                TweenSpec slideSpec = (TweenSpec) this.owner;
                TweenSpec fadeInSpec = (TweenSpec) this.state;
                TweenSpec fadeOutSpec = (TweenSpec) this.layoutState;
                int offset = this.offset;
                // For target index 1, content slides in by OffsetFunction(16) and fades in, while
                // the outgoing content fades and slides out by the captured offset. Any other
                // target uses the mirrored pairing, sliding in by the offset and out by
                // OffsetFunction(16).
                ContentTransform transform = ordinal == 1 ? androidx.compose.animation.a_2.c(Transitions.slideIn(slideSpec, new OffsetFunction(16)).plus(Transitions.fadeIn(fadeInSpec, 2)), Transitions.fadeOut(fadeOutSpec, 2).plus(Transitions.slideOut(slideSpec, new SlideOffset(offset, 0)))) : androidx.compose.animation.a_2.c(Transitions.slideIn(slideSpec, new SlideOffset(offset, 0)).plus(Transitions.fadeIn(fadeInSpec, 2)), Transitions.slideOut(slideSpec, new OffsetFunction(16)).plus(Transitions.fadeOut(fadeOutSpec, 2)));
                // Size changes during the transition are animated with the spec held in sink.
                transform.sizeTransform = new SizeTransform(new DispatchingLambda((TweenSpec) this.sink, 3));
                return transform;
            }
            case 1: {
                Coordinates layoutCoordinates = (Coordinates) obj;
                MutableValue coordinatesState = (MutableValue) this.state;
                // The coordinates are stored before being read back below, so the bounds come from
                // this layout pass.
                coordinatesState.setValue(layoutCoordinates);
                long size = layoutCoordinates.size();
                IntStateImpl intState = (IntStateImpl) this.layoutState;
                // The width is the high 32 bits of the packed size.
                intState.setIntValue((int) (size >> 32));
                int margin = this.offset;
                ViewHolder viewHolder = (ViewHolder) this.owner;
                viewHolder.getClass();
                Rect rect = new Rect();
                viewHolder.view.getWindowVisibleDisplayFrame(rect);
                // The usable band is the visible frame shrunk by margin at both ends. For example,
                // a frame of 0..2000 with a margin of 48 gives 48..1952.
                int upper = rect.top + margin;
                int lower = rect.bottom - margin;
                Coordinates coordinates = (Coordinates) coordinatesState.getValue();
                // Missing or detached coordinates count as zero bounds.
                Bounds bounds = (coordinates == null || !coordinates.isAttached()) ? Bounds.ZERO : SystemBarsCompat.boundsOf(coordinates.localToWindow(0L), android.support.v4.media.session.a_2.M(coordinates.size()));
                float top = bounds.top;
                // Outside the visible frame the whole frame is available; otherwise the larger side of it.
                int overlap = (top > rect.bottom || bounds.bottom < rect.top) ? lower - upper : MathKt.roundToInt(Math.max(top - upper, lower - bounds.bottom));
                // With the band 48..1952 and bounds 500..700, the result is max(452, 1252) = 1252.
                // A node lying wholly below the frame gets the full 1904.
                intState = (IntStateImpl) this.sink;
                // Negative space is reported as 0. This happens, for example, when bounds 10..1990
                // pass the band on both sides, giving max(-38, -38).
                intState.setIntValue(Math.max(overlap, 0));
                return Unit.INSTANCE;
            }
            default: {
                PlacementScope scope = (PlacementScope) obj;
                Placeable[] placeables = (Placeable[]) this.owner;
                int index = 0;
                // index tracks the position in placeables, so each child reads its own y from the
                // sink array.
                for (Placeable placeable : placeables) {
                    int next = index + 1;
                    Object parentData = placeable.getParentData();
                    ChildLayoutData childData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
                    LayoutDirection layoutDirection = ((MeasureScope) this.layoutState).getLayoutDirection();
                    int crossSize = this.offset;
                    ((ColumnPolicy) this.state).getClass();
                    // A child's own alignment takes precedence. Otherwise the policy's horizontal
                    // alignment positions it within the free width, which is crossSize minus the
                    // child's width.
                    AxisAlignment alignment = childData != null ? childData.alignment : null;
                    // For example, with crossSize 300 and a child 100 wide, the alignment is given
                    // 200 of free space.
                    PlacementScope.place(scope, placeable, alignment != null ? alignment.align(crossSize - placeable.width, layoutDirection) : ((ColumnPolicy) this.state).horizontalAlignment.align(0, crossSize - placeable.width, layoutDirection), ((int[]) this.sink)[index]);
                    index = next;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
