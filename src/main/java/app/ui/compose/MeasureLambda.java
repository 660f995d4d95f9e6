package app.ui.compose;

import callbacks.PostActionHandler;
import layout.LayoutScope;
import layout.MeasureContext;
import layout.PlacedItem;
import place.PlaceAction;
import runtime.IntHolder;
import runtime.MutableIntHolder;
import unit.Bounds;
import unit.BoundsMath;

/**
 * Layout step that limits a child by two stored sizes read at measure time, not at creation.
 */
public final class MeasureLambda implements PostActionHandler {
    public final boolean isRtl;
    public final IntHolder startPadding;
    public final IntHolder endPadding;

    public MeasureLambda(boolean isRtl, IntHolder startPadding, IntHolder endPadding){
        this.isRtl=isRtl;
        this.startPadding=startPadding;
        this.endPadding=endPadding;
    }

    @Override
    public final Object invoke(Object scopeArg,Object measurableArg,Object constraintsArg){
        LayoutScope scope=(LayoutScope)scopeArg;
        MeasureContext measurable=(MeasureContext)measurableArg;
        long constraints=((Bounds)constraintsArg).packed;
        // Clamps the start value into the incoming width range.
        int start=BoundsMath.constrainWidth(((MutableIntHolder)startPadding).getInt(), constraints);
        int end=((MutableIntHolder)endPadding).getInt();
        long constraints2=((Bounds)constraintsArg).packed;
        // The end value is clamped into the height range and becomes the child's maximum height,
        // with minimum height 0.
        int horizontal=BoundsMath.constrainHeight(end, constraints2);
        boolean isRtl=this.isRtl;
        // when the flag is set the width is fixed to the constrained start value
        long childConstraints=Bounds.copy(isRtl ? start : Bounds.minWidth(constraints2),
                isRtl? start : Bounds.maxWidth(constraints2),
                0,
                horizontal,
                4,
                ((Bounds)constraintsArg).packed);
        // The layout takes exactly the measured child's size, so the parent never pads around it.
        PlacedItem placeable=measurable.measure(childConstraints);
        int width=placeable.width;
        int height=placeable.height;
        PlaceAction layout=new PlaceAction(placeable, 3);
        return scope.layout(width, height, kotlin.collections.H_2.a, layout);
    }
}
