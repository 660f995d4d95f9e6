/*
 * Stores the inputs of one entry (text, modifier, enabled and visible flags, click callback, label
 * and binder), and on invoke hands them with the Composer to ScreenRenderer.renderEntry, returning
 * Unit.
 */
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import modifier.ChatContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposerLambda implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final ScreenBinder config;
    public final boolean visible;
    public final String label;
    public final ChatContent modifier;
    public final boolean enabled;

    public ComposerLambda(String text, ChatContent modifier, boolean enabled, boolean visible, Function0 onClick, String label, ScreenBinder config, int pad){
        this.text=text;
        this.modifier=modifier;
        this.enabled=enabled;
        this.visible=visible;
        this.onClick=onClick;
        this.label=label;
        this.config=config;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg){

        ((Number)changedArg).intValue();
        // The flags come from a fixed constant passed through updateChangedFlags, not from a
        // stored value, so every call renders with the same flags. The incoming changed argument
        // is unboxed and discarded; a null or non-Number argument throws.
        int $dirty=ComposerUtils.updateChangedFlags(49);
        String text=this.text;
        ChatContent modifier=this.modifier;
        boolean enabled=this.enabled;
        boolean visible=this.visible;
        Function0 onClick=this.onClick;
        String label=this.label;
        ScreenBinder config=this.config;
        ScreenRenderer.renderEntry(text, modifier, enabled, visible, onClick, label, config, (Composer)composerArg, $dirty);
        return Unit.INSTANCE;

    }
}
