// Stand-in for Compose foundation's BasicTextField composable: each function records its call (a
// composable draws nothing).
package textinput;

import composable.ComposeState;
import graphics.SolidBrush;
import interaction.InteractionSource;
import kotlin.jvm.functions.Function1;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;
import text.ListItemRenderer;
import visual.VisualTransform;

public final class TextFields {
    public static Object basicTextField(String string0, Function1 function11, ChatContent chatContent2, boolean b3, boolean b4, ListItemRenderer listItemRenderer5, FieldOptions fieldOptions6, FieldActions fieldActions7, boolean b8, int i9, int i10, VisualTransform visualTransform11, Object object12, InteractionSource interactionSource13, SolidBrush solidBrush14, ComposeState composeState15, Composer composer16, int i17, int i18, int i19) {
        // Unlike Compose's BasicTextField, which reports edits to its value callback, this method
        // itself never calls function11.
        return ComposerImpl.record(composer16, "TextFields.basicTextField", string0, function11, chatContent2, b3, b4, listItemRenderer5, fieldOptions6, fieldActions7, b8, i9, i10, visualTransform11, object12, interactionSource13, solidBrush14, composeState15, i17, i18, i19);
    }
}
