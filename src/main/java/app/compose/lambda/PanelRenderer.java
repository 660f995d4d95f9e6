package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by several call sites; every {@code kind} makes the same call.
 */
public final class PanelRenderer implements Function2 {

    /**
     * All three kinds read the same fields, so the kind only records which call site built the
     * lambda.
     */
    public final z4.y_2 holder;
    public final z4.v_2 settings;
    public final V0.r_2 modifier;
    public final V0.e_2 colors;
    public final Function1 onLongPress, onSelected, onHover, onDrag;
    public final int changedBits, kind;

    /**
     * The constructor parameter order differs from the call order: onLongPress comes after onHover
     * in both, but onSelected is stored first.
     */
    public PanelRenderer(z4.y_2 holder, z4.v_2 settings, V0.r_2 modifier, V0.e_2 colors, Function1 onSelected, Function1 onHover, Function1 onLongPress, Function1 onDrag, int changedBits, int kind) {
        this.holder = holder;
        this.settings = settings;
        this.modifier = modifier;
        this.colors = colors;
        this.onSelected = onSelected;
        this.onHover = onHover;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.changedBits = changedBits;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch is identical, so adding a kind needs no new case unless its call differs.
        switch (kind) {
            case 0:
                J0.o_2 composer2 = (J0.o_2) composer;
                ((Integer) changed).getClass();
                // Bit 0 is set on the changed mask so the callee recomposes instead of skipping.
                com.bumptech.glide.d_2.e(holder, settings, modifier, colors, onSelected, onHover, onLongPress, onDrag, composer2, J0.b_2.B(changedBits | 1));
                return Unit.a;

            case 1:
                J0.o_2 composer3 = (J0.o_2) composer;
                ((Integer) changed).getClass();
                com.bumptech.glide.d_2.e(holder, settings, modifier, colors, onSelected, onHover, onLongPress, onDrag, composer3, J0.b_2.B(changedBits | 1));
                return Unit.a;

            default:
                J0.o_2 composer4 = (J0.o_2) composer;
                ((Integer) changed).getClass();
                com.bumptech.glide.d_2.e(holder, settings, modifier, colors, onSelected, onHover, onLongPress, onDrag, composer4, J0.b_2.B(changedBits | 1));
                return Unit.a;
        }
    }
}
