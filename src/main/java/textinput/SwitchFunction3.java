/*
 * Three-argument callback whose integer kind selects one of several unrelated jobs. Kind 0 is the
 * text field's set-selection semantics action. Kinds 1 and 3 are measure policies that impose a
 * minimum height or a minimum size on a child. Kind 2 wraps a packed position in an Offset and
 * forwards it. The target's expected type depends on the kind and is cast at call time, so a
 * mismatched pair throws ClassCastException.
 */
package textinput;

import geometry.Offset;

import input.TextValue;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import layout.MeasureContext;
import layout.MeasureScope;
import layout.Placeable;

import place.PlaceAction;

import o1.r_2;

import app.dordalio.support.ConversationItem;

import textrange.RangePacking;

import textfield.HandleState;
import textfield.SizeHolder;

import unit.Bounds;
import unit.BoundsMath;
import unit.Dp;

public final class SwitchFunction3 implements Function3 {
    public final int kind;
    public final Object target;

    public SwitchFunction3(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int heightPx;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                boolean relativeToOriginalText = ((Boolean) obj3).booleanValue();
                TextFieldNode textFieldNode = (TextFieldNode) target;
                // Indices that are not relative to the original text are in transformed-text
                // coordinates. They are mapped back through the node's offset mapping before any
                // comparison.
                if (!relativeToOriginalText) {
                    intValue = textFieldNode.offsetMapping.toOriginal(intValue);
                }
                if (!relativeToOriginalText) {
                    intValue2 = textFieldNode.offsetMapping.toOriginal(intValue2);
                }
                // A disabled field, or a range identical to the current selection, falls through
                // to FALSE without changing anything.
                if (textFieldNode.enabled) {
                    long selection = textFieldNode.textFieldValue.selection;
                    if (intValue != ((int) (selection >> 32)) || intValue2 != ((int) (selection & 4294967295L))) {
                        // A range that reaches outside 0..text length, such as -1..2 or
                        // 0..length+1, hides the toolbar and handles but still returns FALSE.
                        if (Math.min(intValue, intValue2) < 0 || Math.max(intValue, intValue2) > textFieldNode.textFieldValue.text.text.length()) {
                            ConversationItem conversationItem = textFieldNode.selectionController;
                            conversationItem.setToolbarVisible(false);
                            conversationItem.setHandleState(HandleState.None);
                        } else {
                            // A non-empty range given in transformed coordinates enters selection
                            // mode. A collapsed range, or one in original coordinates, just hides
                            // the toolbar and handles.
                            if (!relativeToOriginalText && intValue != intValue2) {
                                textFieldNode.selectionController.enterSelectionMode(true);
                            } else {
                                ConversationItem conversationItem2 = textFieldNode.selectionController;
                                conversationItem2.setToolbarVisible(false);
                                conversationItem2.setHandleState(HandleState.None);
                            }
                            // The new value keeps the current text and replaces only the packed
                            // selection.
                            textFieldNode.textState.onValueChange.invoke(new TextValue(textFieldNode.textFieldValue.text, RangePacking.pack(intValue, intValue2), null));
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            case 1:
                MeasureScope measurementScope = (MeasureScope) obj;
                MeasureContext measureContext = (MeasureContext) obj2;
                Bounds sizeLimits = (Bounds) obj3;
                float minHeight = ((Dp) ((Function0) target).invoke()).value;
                long limitsValue = sizeLimits.packed;
                // A minimum height equal to NaN maps to 0 pixels; any other Dp value is rounded to
                // pixels by the measure scope.
                if (Dp.areEqual(minHeight, Float.NaN)) {
                    heightPx = 0;
                } else {
                    heightPx = measurementScope.roundToPx(minHeight);
                }
                // The pixel height is constrained by the incoming limits before it goes into the
                // copied constraints used to measure the child. The layout then takes the child's
                // measured width and height.
                Placeable placedItem = measureContext.measure(Bounds.copy(0, 0, BoundsMath.constrainHeight(heightPx, limitsValue), 0, 11, sizeLimits.packed));
                return measurementScope.layout(placedItem.width, placedItem.height, MapsKt.emptyMap(), new PlaceAction(placedItem, 4));
            case 2:
                // Only the second argument is read: its packed position is wrapped in an Offset
                // and passed to the target function.
                long position = ((r_2) obj2).c;
                Offset point = new Offset(position);
                ((Function1) target).invoke(point);
                return Unit.INSTANCE;
            default:
                MeasureScope measurementScope2 = (MeasureScope) obj;
                MeasureContext measureContext2 = (MeasureContext) obj2;
                Bounds sizeLimits2 = (Bounds) obj3;
                // The minimum size packs width in the high 32 bits and height in the low 32 bits.
                long minSize = ((SizeHolder) target).minSize;
                long limitsValue2 = sizeLimits2.packed;
                int minWidth = Bounds.minWidth(limitsValue2);
                long limitsValue3 = sizeLimits2.packed;
                // Each half is clamped into the incoming min..max for that axis; for example,
                // width 10 with limits 20..100 becomes 20, and width 150 becomes 100.
                Placeable placedItem2 = measureContext2.measure(Bounds.copy(
                        RangesKt.coerceIn((int) (minSize >> 32), minWidth, Bounds.maxWidth(limitsValue3)), 0,
                        RangesKt.coerceIn((int) (minSize & 4294967295L), Bounds.minHeight(limitsValue3), Bounds.maxHeight(limitsValue3)), 0, 10, limitsValue2));
                return measurementScope2.layout(placedItem2.width, placedItem2.height, MapsKt.emptyMap(), new PlaceAction(placedItem2, 13));
        }
    }
}
