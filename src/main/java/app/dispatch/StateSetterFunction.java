/*
 * Callback over one MutableValue whose kind picks how the argument is applied. Kinds 0, 2 and 9,
 * and any unlisted kind, store Coordinates; the others store a derived value, add semantics or
 * call a function kept in the state. Arguments are cast to the type each kind expects, so a
 * mismatch fails with ClassCastException.
 */
package app.dispatch;

import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsProps;
import semantics.SemanticsReceiver;

import runtime.MutableValue;

import io.intercom.android.sdk.m5.home.ui.header.HomeHeaderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import measure.Coordinates;

public final class StateSetterFunction implements Function1 {
    public final int kind;
    public final MutableValue state;

    public StateSetterFunction(MutableValue state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MutableValue state = this.state;
        switch (kind) {
            case 0:
                state.setValue((Coordinates) obj);
                return Unit.INSTANCE;
            case 1:
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // Adds a content description only when the stored text has a non-whitespace
                // character; blank text leaves the receiver untouched.
                if (!StringsKt.isBlank((CharSequence) state.getValue())) {
                    String str = (String) state.getValue();
                    KProperty[] properties = SemanticsProps.properties;
                    SemanticsKey key = SemanticsKeys.contentDescription;
                    ((SemanticsConfig) receiver).put(key, str);
                }
                return Unit.INSTANCE;
            case 2:
                state.setValue((Coordinates) obj);
                return Unit.INSTANCE;
            case 3:
                Float f = (Float) obj;
                // A null argument throws NullPointerException here before the stored function is
                // called; the function's Number result is returned boxed as a Float.
                f.getClass();
                return Float.valueOf(((Number) ((Function1) state.getValue()).invoke(f)).floatValue());
            case 4:
                return HomeHeaderKt.g(state, (Boolean) obj);
            case 5:
                return HomeHeaderKt.e(state, (Boolean) obj);
            case 6:
                D0.h_2 item = (D0.h_2) obj;
                // Stores b when flag c is set, otherwise a.
                state.setValue(item.c ? item.b : item.a);
                return Unit.INSTANCE;
            case 7:
                List list = (List) obj;
                // A null state drops the list silently.
                if (state != null) {
                    state.setValue(list);
                }
                return Unit.INSTANCE;
            case 8:
                b1.b_2 value = (b1.b_2) obj;
                ((Function1) state.getValue()).invoke(value);
                return Unit.INSTANCE;
            case 9:
                state.setValue((Coordinates) obj);
                return Unit.INSTANCE;
            default:
                state.setValue((Coordinates) obj);
                return Unit.INSTANCE;
        }
    }
}
