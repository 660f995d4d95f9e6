/*
 * A composable body for a text field with minimum-size defaults and a remembered decoration. When
 * the composer lets it run, it sizes the modifier and builds a decoration lambda from the captured
 * value, flags, icons, placeholder and field colors. It then calls TextFields.basicTextField with
 * a cursor brush taken from those colors. Otherwise it skips to the end of its group.
 */
package app.ui.compose;

import modifier.ChatContent;
import graphics.ConversationSource;
import graphics.SolidBrush;
import interaction.InteractionSource;
import composable.ComposeState;
import composable.ComposeStateFactory;
import runtime.Composer;
import runtime.ComposerImpl;
import screens.Components;
import screens.Tokens;
import text.ListItemRenderer;
import textinput.FieldActions;
import textinput.FieldOptions;
import textinput.TextFields;
import visual.VisualTransform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final ChatContent modifier;
    public final FieldColors state;
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final ListItemRenderer textStyle;
    public final FieldOptions colors;
    public final FieldActions shape;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualTransform visualTransformation;
    public final InteractionSource interactionSource;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final ComposeState placeholder;
    public final ConversationSource textSelection;

    public TextFieldContent(ChatContent modifier, FieldColors state, String value, Function1 onValueChange, boolean enabled, ListItemRenderer textStyle, FieldOptions colors, FieldActions shape, boolean singleLine, int maxLines, int minLines, VisualTransform visualTransformation, InteractionSource interactionSource, Function2 leadingIcon, Function2 trailingIcon, ComposeState placeholder, ConversationSource textSelection) {
        this.modifier = modifier;
        this.state = state;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.colors = colors;
        this.shape = shape;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.textSelection = textSelection;
    }

    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body is marked for composing unless the low two bits equal 2. A changed value of 2
        // gives false, while 0, 1 or 3 give true; the lowest bit is passed to shouldExecute
        // separately.
        boolean shouldCompose = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldCompose)) {
            Components.stringResource(composerImpl, 2131951695);
            float alpha = Tokens.defaultAlpha;
            // Applies the FieldDefaults minimum width and height to the caller's modifier.
            ChatContent sizedModifier = androidx.compose.foundation.layout.d_2.a(FieldDefaults.minWidth, FieldDefaults.minHeight, this.modifier);
            ConversationSource conversationSource = this.textSelection;
            String text = this.value;
            boolean enabled = this.enabled;
            boolean singleLine = this.singleLine;
            VisualTransform textTransform = this.visualTransformation;
            InteractionSource source = this.interactionSource;
            Function2 leading = this.leadingIcon;
            Function2 trailing = this.trailingIcon;
            ComposeState placeholder = this.placeholder;
            // Built through ComposeStateFactory.remember under a fixed key. The lambda captures
            // the display values together with this.state.
            ComposeState decoration = ComposeStateFactory.remember(1451491557, new CardLambda(text, enabled, singleLine, textTransform, source, leading, trailing, placeholder, conversationSource, this.state), composerImpl);
            FieldActions actions = this.shape;
            // The cursor is drawn with a solid brush in the state's cursor color. The trailing
            // three integers are fixed flag words for this call.
            TextFields.basicTextField(text, this.onValueChange, sizedModifier, enabled, false, this.textStyle, this.colors, actions, singleLine, this.maxLines, this.minLines, textTransform, null, source, new SolidBrush(this.state.cursorColor), decoration, composerImpl, 0, 196608, 4096);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
