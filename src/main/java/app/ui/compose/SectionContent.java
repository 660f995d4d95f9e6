/*
 * Stores the arguments of SectionLayout.render so it can run again with only a composer. invoke
 * forwards every captured value in constructor order. It replaces the incoming integer with
 * updateChangedFlags(flags | 1) and passes index unchanged as the final argument.
 */
package app.ui.compose;

import arrangement.ContentInsets;
import modifier.ChatContent;
import composable.ComposeState;
import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final ChatContent modifier;
    public final ComposeState header;
    public final ComposeState body;
    public final ComposeState footer;
    public final ComposeState actions;
    public final int style;
    public final long color;
    public final long background;
    public final ContentInsets typography;
    public final ComposeState content;
    public final int flags;
    public final int index;

    public SectionContent(ChatContent modifier, ComposeState header, ComposeState body, ComposeState footer, ComposeState actions, int style, long color, long background, ContentInsets typography, ComposeState content, int flags, int index) {
        this.modifier = modifier;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.actions = actions;
        this.style = style;
        this.color = color;
        this.background = background;
        this.typography = typography;
        this.content = content;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike flags, index is not passed through updateChangedFlags; a flags value of 2, for
        // example, is sent as updateChangedFlags(3).
        SectionLayout.render(this.modifier, this.header, this.body, this.footer, this.actions, this.style, this.color, this.background, this.typography, this.content, composer, ComposerUtils.updateChangedFlags(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }
}
