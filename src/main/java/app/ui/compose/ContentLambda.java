/*
 * Captures the arguments of a field renderer and, when invoked with a Composer, forwards them to
 * FieldRenderer.renderField in the order the constructor received them, returning Unit.
 */
package app.ui.compose;

import composable.ComposeState;
import input.InputTracker;
import runtime.Composer;
import runtime.ComposerUtils;
import layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final ComposeState disabled;
    public final InputTracker textStyle;
    public final ComposeState contentColor;
    public final ComposeState background;
    public final ComposeState border;
    public final ComposeState hover;
    public final ComposeState focus;
    public final ComposeState primary;
    public final boolean enabled;
    public final FieldColors shape;
    public final PaddingValues typography;
    public final ComposeState secondary;
    public final Function2 content;
    public final int changed;
    public final int changed2;

    /**
     * Several parameters land in fields with other names: primary goes to shape, shape to
     * typography, secondary to primary, typography to secondary, and pad to textStyle.
     */
    public ContentLambda(Function2 content, ComposeState background, ComposeState contentColor, ComposeState border, ComposeState hover, ComposeState focus, ComposeState disabled, boolean enabled, FieldColors primary, PaddingValues shape, ComposeState secondary, ComposeState typography, InputTracker pad, int next, int next2) {
        this.content = content;
        this.background = background;
        this.contentColor = contentColor;
        this.border = border;
        this.hover = hover;
        this.focus = focus;
        this.disabled = disabled;
        this.enabled = enabled;
        this.shape = primary;
        this.typography = shape;
        this.primary = secondary;
        this.secondary = typography;
        this.textStyle = pad;
        this.changed = next;
        this.changed2 = next2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only the first flag word has bit 0 forced before updateChangedFlags; the second is
        // converted as stored. changedArg is unboxed and ignored.
        int dirty = ComposerUtils.updateChangedFlags(this.changed | 1);
        int dirty2 = ComposerUtils.updateChangedFlags(this.changed2);
        FieldColors shape = this.shape;
        PaddingValues typography = this.typography;
        // These locals do not match their fields: textStyle holds this.primary, contentColor holds
        // this.secondary and background holds this.textStyle, while this.background and
        // this.contentColor are still passed from their own fields. The net effect is that
        // renderField gets the constructor arguments in constructor order.
        ComposeState textStyle = this.primary;
        ComposeState contentColor = this.secondary;
        InputTracker background = this.textStyle;
        FieldRenderer.renderField(this.content, this.background, this.contentColor, this.border, this.hover, this.focus, this.disabled, this.enabled, shape, typography, textStyle, contentColor, background, (Composer) composerArg, dirty, dirty2);
        return Unit.INSTANCE;
    }
}
