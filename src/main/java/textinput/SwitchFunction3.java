package textinput;

import functions.PostActionHandler;

import geometry.Point;

import input.TextValue;

import kotlin.Unit;
import kotlin.collections.H_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import layout.MeasureContext;
import layout.MeasurementScope;
import layout.PlacedItem;

import placement.PlaceAction;

import pointer.PointerChange;

import ranges.ColorUtils;

import app.dordalio.support.ConversationItem;

import text.CoroutineScope;
import app.credentials.text.ScopeMapperHolder;

import textfield.HandleState;
import textfield.SizeHolder;

import unit.Distance;
import unit.LimitMath;
import unit.SizeLimits;

/**
 * Three-argument handler chosen by `kind`: 0 sets the selection, 1 and the default measure and lay
 * out, and 2 forwards a pointer position.
 */
public final class SwitchFunction3 implements PostActionHandler {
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
                // Kind 0 arguments are start, end, and whether the offsets already refer to the
                // original text. When they do not, both are mapped back through offsetMapping.
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                TextFieldNode textFieldNode = (TextFieldNode) target;
                if (!booleanValue) {
                    intValue = textFieldNode.offsetMapping.toOriginal(intValue);
                }
                if (!booleanValue) {
                    intValue2 = textFieldNode.offsetMapping.toOriginal(intValue2);
                }
                // A disabled field, or a selection equal to the current one, returns FALSE and
                // changes nothing.
                if (textFieldNode.enabled) {
                    long selection = textFieldNode.textFieldValue.selection;
                    int marker = ScopeMapperHolder.marker;
                    if (intValue != ((int) (selection >> 32)) || intValue2 != ((int) (selection & 4294967295L))) {
                        // Offsets outside 0..text length hide the toolbar and handles and return
                        // FALSE without changing the value.
                        if (Math.min(intValue, intValue2) < 0 || Math.max(intValue, intValue2) > textFieldNode.textFieldValue.text.text.length()) {
                            ConversationItem conversationItem = textFieldNode.selectionController;
                            conversationItem.setToolbarVisible(false);
                            conversationItem.setHandleState(HandleState.None);
                        } else {
                            // Only a non-empty selection given in transformed offsets enters
                            // selection mode. Any other valid selection hides the toolbar and
                            // handles.
                            if (!booleanValue && intValue != intValue2) {
                                textFieldNode.selectionController.enterSelectionMode(true);
                            } else {
                                ConversationItem conversationItem2 = textFieldNode.selectionController;
                                conversationItem2.setToolbarVisible(false);
                                conversationItem2.setHandleState(HandleState.None);
                            }
                            textFieldNode.textState.onValueChange.invoke(new TextValue(textFieldNode.textFieldValue.text, CoroutineScope.packRange(intValue, intValue2), null));
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            case 1:
                MeasurementScope measurementScope = (MeasurementScope) obj;
                MeasureContext measureContext = (MeasureContext) obj2;
                SizeLimits sizeLimits = (SizeLimits) obj3;
                // Kind 1: the minimum height comes from the target each time it measures. An
                // unspecified (NaN) height gives 0 px, and the result is constrained by the
                // incoming limits.
                float minHeight = ((Distance) ((Function0) target).invoke()).value;
                long limitsValue = sizeLimits.value;
                if (Distance.isEqual(minHeight, Float.NaN)) {
                    heightPx = 0;
                } else {
                    heightPx = measurementScope.roundToPx(minHeight);
                }
                PlacedItem placedItem = measureContext.measure(SizeLimits.copy(0, 0, LimitMath.constrainHeight(heightPx, limitsValue), 0, 11, sizeLimits.value));
                return measurementScope.layout(placedItem.width, placedItem.height, H_2.a, new PlaceAction(placedItem, 4));
            case 2:
                // Kind 2 uses only the pointer change; the first and third arguments are ignored.
                long position = ((PointerChange) obj2).position;
                Point point = new Point(position);
                ((Function1) target).invoke(point);
                return Unit.INSTANCE;
            default:
                MeasurementScope measurementScope2 = (MeasurementScope) obj;
                MeasureContext measureContext2 = (MeasureContext) obj2;
                SizeLimits sizeLimits2 = (SizeLimits) obj3;
                // `minSize` packs width in the high 32 bits and height in the low 32. Each is
                // clamped into the incoming limits; for example, width 100 with limits 0..80
                // becomes 80.
                long minSize = ((SizeHolder) target).minSize;
                long limitsValue2 = sizeLimits2.value;
                int minWidth = SizeLimits.minWidth(limitsValue2);
                long limitsValue3 = sizeLimits2.value;
                PlacedItem placedItem2 = measureContext2.measure(SizeLimits.copy(
                        ColorUtils.coerceIn((int) (minSize >> 32), minWidth, SizeLimits.maxWidth(limitsValue3)), 0,
                        ColorUtils.coerceIn((int) (minSize & 4294967295L), SizeLimits.minHeight(limitsValue3), SizeLimits.maxHeight(limitsValue3)), 0, 10, limitsValue2));
                return measurementScope2.layout(placedItem2.width, placedItem2.height, H_2.a, new PlaceAction(placedItem2, 13));
        }
    }
}
