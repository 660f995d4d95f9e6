/*
 * Captures the full argument list of a dialog composable so it can be re-invoked later with only a
 * composer. Both branches pass the captured values in the same order, and the second argument of
 * invoke is checked to be an Integer but otherwise ignored.
 */
package app.ui.compose;

import modifier.ChatContent;
import graphics.ConversationSource;
import composable.ComposeState;
import runtime.Composer;
import runtime.ComposerUtils;
import windowing.DialogOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that calls back into one of two dialog renderers with the same captured
 * arguments; kind picks which.
 */
public final class ContentLambda2 implements Function2 {
    /**
     * 0 selects Dialogs.alertDialog; any other value selects CardRenderer.render.
     */
    public final int kind;
    public final Function0 callback;
    public final ComposeState content;
    public final ChatContent modifier;
    public final ComposeState leading;
    public final ComposeState title;
    public final ComposeState subtitle;
    public final ComposeState action;
    public final ConversationSource textStyle;
    public final long color;
    public final long background;
    public final long border;
    public final long shadow;
    public final float elevation;
    public final DialogOptions shape;
    /**
     * Used as a flag word. Both branches set its lowest bit and then pass it through
     * updateChangedFlags, so a tint of 4, for example, is sent as updateChangedFlags(5).
     */
    public final int tint;
    /**
     * Second flag word. The alert-dialog branch passes it through updateChangedFlags, while the
     * other branch passes it unchanged.
     */
    public final int changed;

    public ContentLambda2(Function0 callback, ComposeState content, ChatContent modifier, ComposeState leading, ComposeState title, ComposeState subtitle, ComposeState action, ConversationSource textStyle, long color, long background, long border, long shadow, float elevation, DialogOptions shape, int tint, int changed, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.content = content;
        this.modifier = modifier;
        this.leading = leading;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.textStyle = textStyle;
        this.color = color;
        this.background = background;
        this.border = border;
        this.shadow = shadow;
        this.elevation = elevation;
        this.shape = shape;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int changedFlags;
        int defaultFlags;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = ComposerUtils.updateChangedFlags(this.tint | 1);
                changedFlags = ComposerUtils.updateChangedFlags(this.changed);
                Dialogs.alertDialog(this.callback, this.content, this.modifier, this.leading, this.title, this.subtitle, this.action, this.textStyle, this.color, this.background, this.border, this.shadow, this.elevation, this.shape, composer, updatedFlags, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                defaultFlags = ComposerUtils.updateChangedFlags(this.tint | 1);
                // Unlike the alert-dialog branch, this call receives the raw changed value as its
                // last argument.
                CardRenderer.render(this.callback, this.content, this.modifier, this.leading, this.title, this.subtitle, this.action, this.textStyle, this.color, this.background, this.border, this.shadow, this.elevation, this.shape, composer2, defaultFlags, this.changed);
                return Unit.INSTANCE;
        }
    }
}
