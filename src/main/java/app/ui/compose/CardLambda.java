/*
 * Holds the fixed arguments of a decorated field. When invoked with a content lambda, a Composer
 * and change flags, it uses those flags to decide whether to call FieldDecorator.decorate or skip
 * the group.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function3;
import composable.ComposeState;
import graphics.ConversationSource;
import interaction.InteractionSource;
import runtime.Composer;
import runtime.ComposerImpl;
import visual.VisualTransform;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function3 {
    public final String title;
    public final boolean showHeader;
    public final VisualTransform modifier;
    public final InteractionSource footer;
    public final Function2 colors;
    public final boolean showFooter;
    public final FieldColors shape;
    public final Function2 action;
    public final ComposeState decoration;
    public final ConversationSource color;

    /**
     * Parameters are stored under other field names: colors goes to footer, action to colors and
     * menuItems to action. decorate still receives them in constructor order, with content
     * inserted second.
     */
    public CardLambda(
            String title,
            boolean showFooter,
            boolean showHeader,
            VisualTransform modifier,
            InteractionSource colors,
            Function2 action,
            Function2 menuItems,
            ComposeState decoration,
            ConversationSource color,
            FieldColors shape) {
        this.title = title;
        this.showFooter = showFooter;
        this.showHeader = showHeader;
        this.modifier = modifier;
        this.footer = colors;
        this.colors = action;
        this.action = menuItems;
        this.decoration = decoration;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Function2 content = (Function2) p1;
        Composer composer = (Composer) p2;
        int dirty = ((Number) p3).intValue();

        // record whether the content lambda changed since the last composition
        if ((dirty & 6) == 0) {
            dirty |= ((ComposerImpl) composer).changed(content) ? 4 : 2;
        }
        // Bits 0, 1 and 4 are masked, and the test is false only for exactly 18 (bits 1 and 4 set,
        // bit 0 clear). Example: dirty 16 with unchanged content becomes 18, so argsChanged is
        // false; dirty 0 becomes 2, so it is true.
        boolean argsChanged = (dirty & 0x13) != 18;
        int picked = dirty & 1;
        // Any Composer that is not a ComposerImpl throws ClassCastException here.
        ComposerImpl slots = (ComposerImpl) composer;
        if (slots.shouldExecute(picked, argsChanged)) {
            // The shift moves bits 1 to 3 of dirty into bits 4 to 6; for example dirty 4 becomes
            // 32.
            FieldDecorator.INSTANCE.decorate(
                    this.title,
                    content,
                    this.showFooter,
                    this.showHeader,
                    this.modifier,
                    this.footer,
                    this.colors,
                    this.action,
                    this.decoration,
                    this.color,
                    this.shape,
                    null,
                    null,
                    slots,
                    dirty << 3 & 0x70,
                    100663296,
                    196608
            );
        } else {
            slots.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
