// Stand-in for Material3's TextFieldDefaults.DecorationBox composable: records its call and draws
// nothing.
package app.ui.compose;

import composable.ComposeState;
import graphics.ConversationSource;
import interaction.InteractionSource;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerImpl;
import visual.VisualTransform;

/**
 * decorate never composes innerTextField, which Material3's DecorationBox places and composes.
 */
public final class FieldDecorator {
    public static final FieldDecorator INSTANCE = new FieldDecorator();

    public void decorate(String value, Function2 innerTextField, boolean enabled, boolean singleLine, VisualTransform transformation, InteractionSource source, Function2 leading, Function2 trailing, ComposeState placeholder, ConversationSource shape, FieldColors colors, Object padding, Object container, Composer composer, int changed, int changed2, int defaults) {
        ComposerImpl.record(composer, "FieldDecorator.decorate", value, innerTextField, enabled, singleLine, transformation, source, leading, trailing, placeholder, shape, colors, padding, container, changed, changed2, defaults);
    }
}
