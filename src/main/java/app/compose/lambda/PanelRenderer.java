/*
 * Composable lambda that captures a host controller, settings, modifier, colors and four
 * callbacks, and on invoke passes them with the composer to d_2.e. The changed argument must be a
 * non-null Integer, but the flags passed on are built from changedBits rather than from it.
 */
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda shared by several call sites; every {@code kind} makes the same call.
 */
public final class PanelRenderer implements Function2 {

    public final navigation.HostController holder;
    public final z4.v_2 settings;
    public final modifier.ChatContent modifier;
    public final V0.e_2 colors;
    public final Function1 onLongPress, onSelected, onHover, onDrag;
    /**
     * changedBits goes out with its lowest bit forced on, so 4 becomes 5 before updateChangedFlags
     * runs.
     */
    public final int changedBits, kind;

    /**
     * The parameter order differs from the field order: onSelected and onHover come before
     * onLongPress and onDrag, which is also the order d_2.e receives them in.
     */
    public PanelRenderer(navigation.HostController holder, z4.v_2 settings, modifier.ChatContent modifier, V0.e_2 colors, Function1 onSelected, Function1 onHover, Function1 onLongPress, Function1 onDrag, int changedBits, int kind) {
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
        switch (kind) {
            case 0:
                runtime.Composer composer2 = (runtime.Composer) composer;
                ((Integer) changed).getClass();
                // Every branch makes this same call and returns Unit, whatever the callee does.
                com.bumptech.glide.d_2.e(holder, settings, modifier, colors, onSelected, onHover, onLongPress, onDrag, composer2, runtime.ComposerUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            case 1:
                runtime.Composer composer3 = (runtime.Composer) composer;
                ((Integer) changed).getClass();
                com.bumptech.glide.d_2.e(holder, settings, modifier, colors, onSelected, onHover, onLongPress, onDrag, composer3, runtime.ComposerUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;

            default:
                runtime.Composer composer4 = (runtime.Composer) composer;
                ((Integer) changed).getClass();
                com.bumptech.glide.d_2.e(holder, settings, modifier, colors, onSelected, onHover, onLongPress, onDrag, composer4, runtime.ComposerUtils.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
