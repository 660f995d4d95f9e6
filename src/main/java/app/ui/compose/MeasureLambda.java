package app.ui.compose;

import kotlin.jvm.functions.Function3;
import layout.MeasureScope;
import layout.MeasureContext;
import layout.Placeable;
import place.PlaceAction;
import runtime.IntState;
import runtime.IntStateImpl;
import unit.Bounds;
import unit.BoundsMath;

/**
 * Layout step that limits a child by two stored sizes read at measure time, not at creation.
 */
public final class MeasureLambda implements Function3 {
    public final boolean isRtl;
    public final IntState startPadding;
    public final IntState endPadding;

    public MeasureLambda(boolean isRtl, IntState startPadding, IntState endPadding){
        this.isRtl=isRtl;
        this.startPadding=startPadding;
        this.endPadding=endPadding;
    }

    @Override
    public final Object invoke(Object scopeArg,Object measurableArg,Object constraintsArg){
        MeasureScope scope=(MeasureScope)scopeArg;
        MeasureContext measurable=(MeasureContext)measurableArg;
        long constraints=((Bounds)constraintsArg).packed;
        // Clamps the start value into the incoming width range.
        int start=BoundsMath.constrainWidth(((IntStateImpl)startPadding).getIntValue(), constraints);
        int end=((IntStateImpl)endPadding).getIntValue();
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
        Placeable placeable=measurable.measure(childConstraints);
        int width=placeable.width;
        int height=placeable.height;
        PlaceAction layout=new PlaceAction(placeable, 3);
        return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), layout);
    }
}
