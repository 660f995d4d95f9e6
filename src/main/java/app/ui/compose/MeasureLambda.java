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
    public final boolean matchAnchorWidth;
    public final IntState anchorWidth;
    public final IntState menuMaxHeight;

    public MeasureLambda(boolean matchAnchorWidth, IntState anchorWidth, IntState menuMaxHeight){
        this.matchAnchorWidth=matchAnchorWidth;
        this.anchorWidth=anchorWidth;
        this.menuMaxHeight=menuMaxHeight;
    }

    @Override
    public final Object invoke(Object scopeArg,Object measurableArg,Object constraintsArg){
        MeasureScope scope=(MeasureScope)scopeArg;
        MeasureContext measurable=(MeasureContext)measurableArg;
        long constraints=((Bounds)constraintsArg).packed;
        // Clamps the anchor width into the incoming width range.
        int matchedWidth=BoundsMath.constrainWidth(((IntStateImpl)anchorWidth).getIntValue(), constraints);
        int maxHeight=((IntStateImpl)menuMaxHeight).getIntValue();
        // The menu height is clamped into the height range and becomes the child's maximum height,
        // with minimum height 0.
        int heightLimit=BoundsMath.constrainHeight(maxHeight, constraints);
        // when the flag is set the width is fixed to the constrained anchor width
        long childConstraints=Bounds.copy(matchAnchorWidth ? matchedWidth : Bounds.minWidth(constraints),
                matchAnchorWidth? matchedWidth : Bounds.maxWidth(constraints),
                0,
                heightLimit,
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
