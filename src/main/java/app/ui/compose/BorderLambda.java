/*
 * Captures the border arguments (colors, start and end values, width, brush) and, when invoked
 * with a Composer, forwards them to ScreenRenderer.renderBorder and returns Unit.
 */
package app.ui.compose;

import composable.ComposeState;
import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderLambda implements Function2 {
    public final ComposeState brush;
    public final ComposeState color;
    public final long end;
    public final long start;
    public final float width;
    public final int changed;

    public BorderLambda(ComposeState color, long start, long end, float width, ComposeState brush, int next){
        this.color=color;
        this.start=start;
        this.end=end;
        this.width=width;
        this.brush=brush;
        this.changed=next;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg){
        ((Number)changedArg).intValue();
        // The incoming changed argument is only unboxed and its value dropped; the flags come from
        // the stored value with bit 0 set, passed through updateChangedFlags.
        int dirty=ComposerUtils.updateChangedFlags(this.changed|1);
        ScreenRenderer.renderBorder(this.color, this.start, this.end, this.width, this.brush, (Composer)composerArg, dirty);
        return Unit.INSTANCE;
    }
}
