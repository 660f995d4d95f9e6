/*
 * Adapts one stored no-argument action into a one-argument callback, and the kind number chooses
 * how the argument and the action's result are used. Kinds 0 and 5 return the action's result
 * directly or as a float, and kind 1 writes it as a layer's alpha. Kind 4 turns it into a progress
 * semantics value. Kinds 2, 3 and 6 ignore the argument and only run the action, while the rest
 * pass the action to library UI helpers.
 */
package app.dordalio.support;

import bounds.FloatRange;
import drawing.DrawScope;
import geometry.Offset;
import graphics.LayerScope;

import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderBackdropKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.OtherOptionKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import measure.Coordinates;
import kotlin.reflect.KProperty;
import semantics.RangeInfo;
import semantics.SemanticsKeys;
import semantics.SemanticsProps;
import semantics.SemanticsReceiver;

public final class CallbackAdapter implements Function1 {
    public final Function0 $action;
    public final int $kind;

    public CallbackAdapter(Function0 function0, int i) {
        this.$kind = i;
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.$action;
        // The action is called on every path, including the delegating ones, which receive it
        // uncalled.
        switch (this.$kind) {
            case 0:
                return (Offset) function0.invoke();
            case 1:
                ((LayerScope) obj).setAlpha(((Number) function0.invoke()).floatValue());
                return unit;
            case 2:
                // The argument is only cast; the callback exists for the side effect of the
                // action.
                Throwable throwable = (Throwable) obj;
                function0.invoke();
                return unit;
            case 3:
                Offset offset = (Offset) obj;
                function0.invoke();
                return unit;
            case 4:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                Object result = function0.invoke();
                // NaN counts as no value
                Float f = (Float) (Float.isNaN(((Number) result).floatValue()) ? null : result);
                // A NaN result therefore becomes a progress of 0.
                float floatValue = f != null ? f.floatValue() : 0.0f;
                KProperty[] properties = SemanticsProps.properties;
                // The range object is built from 1.0f alone, and the current value is the cleaned
                // float.
                SemanticsKeys.progressRange.set(receiver, new RangeInfo(floatValue, new FloatRange(1.0f)));
                return unit;
            case 5:
                ((Float) obj).floatValue();
                return Float.valueOf(((Number) function0.invoke()).floatValue());
            case 6:
                // As in kinds 2 and 3, the coordinates are cast and dropped.
                Coordinates coordinates = (Coordinates) obj;
                function0.invoke();
                return unit;
            case 7:
                // These last kinds hand the action and the typed argument to library helpers and
                // return whatever they return.
                return HomeHeaderBackdropKt.a(function0, (DrawScope) obj);
            case 8:
                return OtherOptionKt.b((String) obj, function0);
            default:
                return FileActionSheetKt.a(function0, (IntercomPreviewFile) obj);
        }
    }
}
