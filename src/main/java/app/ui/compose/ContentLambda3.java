/*
 * Captures a scaffold's slot states, shape, colors and elevation, and when invoked either lays
 * them out through ScaffoldLayout.layout or skips the group. The leading and trailing states are
 * not passed directly. They are combined into one remembered SlotLambda state that becomes the
 * layout's first argument. A token color is resolved on every run and inserted between elevation
 * and borderColor in the call.
 */
package app.ui.compose;

import composable.ComposeState;
import composable.ComposeStateFactory;
import graphics.ConversationSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerImpl;
import tokens.ColorTokens;

public final class ContentLambda3 implements Function2 {
    public final ComposeState header;
    public final ComposeState body;
    public final ComposeState footer;
    public final ConversationSource shape;
    public final long backgroundColor;
    public final float elevation;
    public final long borderColor;
    public final long contentColor;
    public final long ripple;
    public final ComposeState leading;
    public final ComposeState trailing;

    public ContentLambda3(
            ComposeState header,
            ComposeState body,
            ComposeState footer,
            ConversationSource shape,
            long backgroundColor,
            float elevation,
            long borderColor,
            long contentColor,
            long ripple,
            ComposeState leading,
            ComposeState trailing
    ) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.ripple = ripple;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // The composer must be a ComposerImpl or the cast throws ClassCastException. The body runs
        // only when shouldExecute accepts bit 0 of changed and the low-two-bits-not-2 test;
        // otherwise the group is skipped.
        if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // Builds a SlotLambda with index 2 from leading and trailing and hands it to remember
            // under a fixed key. The returned state is the content passed to the layout.
            ComposeState content = ComposeStateFactory.remember(
                    1367541877,
                    new SlotLambda(leading, trailing, 2),
                    composerImpl
            );
            long tokenColor = ColorSchemes.fromToken(ColorTokens.DEFAULT, composerImpl);
            ScaffoldLayout.layout(
                    content,
                    null,
                    header,
                    body,
                    footer,
                    shape,
                    backgroundColor,
                    elevation,
                    tokenColor,
                    borderColor,
                    contentColor,
                    ripple,
                    composerImpl,
                    6
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
