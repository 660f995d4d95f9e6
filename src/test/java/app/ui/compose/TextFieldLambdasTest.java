/*
 * Checks that the text field lambda calls basicTextField with its value, a minimum-size modifier,
 * a solid cursor brush in the field color and, at index 15, a decoration slot. Invoking that slot
 * with an inner text field calls FieldDecorator.decorate, passing on the value, inner field,
 * placeholder and colors. On a recomposing composer, flag 16 for the decoration and flag 2 for the
 * field skip their groups instead of recording calls.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

import composable.ComposeState;
import graphics.SolidBrush;
import kotlin.jvm.functions.Function2;
import modifier.ChatContent;
import runtime.ComposerImpl;

public class TextFieldLambdasTest {
    @Test
    public void textFieldHandsItsDecorationAndCursorBrushToTheBasicTextField() {
        ComposerImpl composer = new ComposerImpl();
        FieldColors colors = new FieldColors(0xff00ffL);
        ComposeState placeholder = new ComposeState(null, true, 3);
        TextFieldContent field = new TextFieldContent(ChatContent.Companion, colors, "hello", null, true, null, null, null,
                true, 1, 1, null, null, null, null, placeholder, null);
        field.invoke(composer, 0);
        List<Object> call = composer.lastCall("TextFields.basicTextField");
        assertEquals("hello", call.get(0));
        assertEquals("Modifier.defaultMinSize(280.0, 56.0)", call.get(2).toString());
        assertEquals(0xff00ffL, ((SolidBrush) call.get(14)).color);
        // The decoration lambda is kept so it can later be invoked directly on a recomposing
        // composer.
        CardLambda decoration = (CardLambda) ((ComposeState) call.get(15)).block;

        Function2 inner = (c, f) -> null;
        ((ComposeState) call.get(15)).invoke(inner, composer, 0);
        List<Object> decorated = composer.lastCall("FieldDecorator.decorate");
        assertEquals("hello", decorated.get(0));
        assertSame(inner, decorated.get(1));
        assertSame(placeholder, decorated.get(8));
        assertSame(colors, decorated.get(10));
        assertEquals(32, decorated.get(13));

        // After switching to recompose mode, the decoration given flag 16 skips its group and adds
        // no call.
        field.invoke(composer.recompose(), 0);
        int before = composer.calls.size();
        decoration.invoke(inner, composer, 16);
        assertEquals(before, composer.calls.size());
        assertEquals(1, composer.skippedGroups);
        // Flag 2 makes the field skip too, raising the skipped count to 2.
        field.invoke(composer.recompose(), 2);
        assertEquals(2, composer.skippedGroups);
        assertNull(composer.lastCall("FieldDecorator.decorate").get(11));
    }
}
