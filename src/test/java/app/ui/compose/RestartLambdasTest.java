/*
 * Checks the composable lambdas that restart a composition. Each lambda holds the arguments of one
 * composable call. When invoked with a composer and a flag word, it replays that call into
 * ComposerImpl, which records the call under a name. Every test invokes a lambda on a fresh or
 * recomposing composer. It then compares the recorded argument list, including the trailing flag
 * words the lambda computes, or counts the groups that were skipped.
 */
package app.ui.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import composable.ComposeState;
import input.InputTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import layout.InsetsHolders;
import layout.SidedInsets;
import list.ContentStyle;
import message.MeasureResult;
import modifier.ChatContent;
import runtime.ComposerImpl;
import runtime.MutableValue;
import screens.ScreenModel;
import focus.FocusRequest;
import layout.PaddingValues;
import style.ChatStyle;
import windowing.DialogOptions;
import arrangement.ContentInsets;

public class RestartLambdasTest {
    /**
     * Shared recording composer; assertions read the argument lists it recorded back through
     * lastCall by call name.
     */
    private final ComposerImpl composer = new ComposerImpl();
    private final ChatContent modifier = ChatContent.Companion;

    /**
     * Builds a placeholder slot keyed by the name's hashCode; the null block and true flag are the
     * same for every slot, so only the key varies.
     */
    private ComposeState slot(String name) {
        return new ComposeState(null, true, name.hashCode());
    }

    @Test
    public void sheetSingletonsComposeTheDragHandleOrSkip() {
        // Invoked with flag 0 on a fresh composer, the default content composes the drag handle,
        // and the recorded arguments, including the flag value 196608, are pinned exactly.
        ThemedComposables.defaultContent.invoke(composer, 0);
        assertEquals(Arrays.asList(null, 0f, 0f, null, 0L, 196608), composer.lastCall("DragHandle"));

        // On a recomposing composer, flag 2 lets the group be skipped: one skipped group and no
        // DragHandle call; flag 1 | 0b100 (5) then composes and records exactly one call.
        ComposerImpl recomposing = new ComposerImpl().recompose();
        ComposeLambdaFactory.INSTANCE_group_3.invoke(recomposing, 2);
        assertEquals(1, recomposing.skippedGroups);
        assertNull(recomposing.lastCall("DragHandle"));
        ComposeLambdaFactory.INSTANCE_group_3.invoke(recomposing, 1 | 0b100);
        assertEquals(1, recomposing.calls.size());

        // The preview lambda passes its flag word through as the only recorded argument.
        PreviewComposables.previewContent.invoke(composer, 5);
        assertEquals(Arrays.asList(5), composer.lastCall("PreviewLambdaFactory.CONTENT"));
    }

    @Test
    public void sheetInsetsKeepTheVerticalSidesOfTheHoldersInsets() {
        // The insets lambda returns a SidedInsets that shares the holder's insets object with
        // sides 48, and it opens no composition groups, so groups stays empty.
        SidedInsets insets = (SidedInsets) ComposeLambdaFactory.INSTANCE_group_9.invoke(composer, 0);
        assertSame(InsetsHolders.current(composer).insets, insets.insets);
        assertEquals(48, insets.sides);
        assertEquals(0, composer.groups.size());
    }

    @Test
    public void restartLambdasReplayTheirCallWithForcedFlags() {
        RowCallback callback = new RowCallback();
        RowState state = new RowState();
        // The two trailing constructor ints pick the target: with 4, 0 the lambda calls
        // RowComposables.row with flag 3, and with 0, 1 and invoke flag 2 it calls delayedRow with
        // flag 1.
        new DelayedRowLambda(modifier, callback, state, 4, 0).invoke(composer, 0);
        assertEquals(Arrays.asList(modifier, callback, state, 3), composer.lastCall("RowComposables.row"));
        new DelayedRowLambda(modifier, callback, state, 0, 1).invoke(composer, 2);
        assertEquals(Arrays.asList(modifier, callback, state, 1), composer.lastCall("RowComposables.delayedRow"));

        ComposeState color = slot("color"), brush = slot("brush");
        // Built with flag 0, the border lambda still records 1 in the replayed call's last slot.
        new BorderLambda(color, 1L, 2L, 3f, brush, 0).invoke(composer, 0);
        assertEquals(Arrays.asList(color, 1L, 2L, 3f, brush, 1), composer.lastCall("ScreenRenderer.renderBorder"));

        Function0 onClick = () -> null;
        ScreenBinder binder = new ScreenBinder();
        // Built with 7, the entry lambda records 49 in the flag slot.
        new ComposerLambda("text", modifier, true, false, onClick, "label", binder, 7).invoke(composer, 0);
        assertEquals(Arrays.asList("text", modifier, true, false, onClick, "label", binder, 49), composer.lastCall("ScreenRenderer.renderEntry"));

        IntRange years = new IntRange(1900, 2100);
        ScreenModel calendar = new ScreenModel();
        // Only the first seven arguments and index 11 are checked; index 11 holds 1 although the
        // constructor's twelfth argument was 99.
        new ItemsContent(5L, 6L, 1, null, null, calendar, years, null, null, null, new FocusRequest(), 99).invoke(composer, 0);
        assertEquals(Arrays.asList(5L, 6L, 1, null, null, calendar, years), composer.lastCall("ScreenRenderer.renderItems").subList(0, 7));
        assertEquals(1, composer.lastCall("ScreenRenderer.renderItems").get(11));

        ComposeState top = slot("top"), content = slot("content");
        ContentInsets insets = new ContentInsets() {
        };
        // The eleventh argument 0 comes back as 1, while the trailing 9 is passed unchanged.
        new SectionContent(modifier, top, null, null, null, 2, 3L, 4L, insets, content, 0, 9).invoke(composer, 0);
        assertEquals(Arrays.asList(modifier, top, null, null, null, 2, 3L, 4L, insets, content, 1, 9), composer.lastCall("SectionLayout.render"));

        ContentStyle style = new ContentStyle();
        MutableValue value = new MutableValue(1);
        MeasureResult result = new MeasureResult(value);
        // Built with 0, the sheet content lambda records 385 in its last slot.
        new SheetContentLambda(modifier, style, value, result, null, 7L, 1f, 2f, content, 0).invoke(composer, 0);
        assertEquals(Arrays.asList(modifier, style, value, result, null, 7L, 1f, 2f, content, 385), composer.lastCall("SheetContentRenderer.renderContent"));
    }

    @Test
    public void textFieldLayoutGetsItsArgumentsBackInTheCallOrder() {
        ComposeState[] s = new ComposeState[10];
        for (int i = 0; i < s.length; i++) {
            s[i] = slot("s" + i);
        }
        Function2 content = (c, f) -> null;
        FieldColors colors = new FieldColors(0L);
        PaddingValues padding = new PaddingValues(1f, 2f, 3f, 4f);
        InputTracker tracker = new InputTracker();
        // Constructor flags 4 and 0b0101 (5) reach the field renderer as 3 and 3, while every
        // other argument keeps its position.
        new ContentLambda(content, s[0], s[1], s[2], s[3], s[4], s[5], true, colors, padding, s[6], s[7], tracker, 4, 0b0101).invoke(composer, 0);
        assertEquals(Arrays.asList(content, s[0], s[1], s[2], s[3], s[4], s[5], true, colors, padding, s[6], s[7], tracker, 3, 3),
                composer.lastCall("FieldRenderer.renderField"));
    }

    @Test
    public void dialogRestartNormalisesBothFlagWordsOnlyForTheAlertDialog() {
        ComposeState confirm = slot("confirm");
        DialogOptions options = new DialogOptions();
        Function0 dismiss = () -> null;
        // Both variants share this argument list; the alert dialog expects its two trailing words
        // as 1 and 3.
        List<Object> expected = Arrays.asList(dismiss, confirm, modifier, null, null, null, null, null, 1L, 2L, 3L, 4L, 5f, options, 1, 3);
        // Last constructor argument 0 selects Dialogs.alertDialog, which receives 1 and 3 in place
        // of the 0 and 0b0101 passed in.
        new ContentLambda2(dismiss, confirm, modifier, null, null, null, null, null, 1L, 2L, 3L, 4L, 5f, options, 0, 0b0101, 0).invoke(composer, 0);
        assertEquals(expected, composer.lastCall("Dialogs.alertDialog"));
        // Selector 1 routes to CardRenderer.render instead, whose index 15 keeps 5, the 0b0101 as
        // given.
        new ContentLambda2(dismiss, confirm, modifier, null, null, null, null, null, 1L, 2L, 3L, 4L, 5f, options, 0, 0b0101, 1).invoke(composer, 0);
        assertEquals(5, composer.lastCall("CardRenderer.render").get(15));
    }

    @Test
    public void screenContentVariantsCallTheirOwnComposable() {
        ChatNavigator navigator = new ChatNavigator();
        ChatStateHolder holder = new ChatStateHolder();
        ComposeState content = slot("content"), extra = slot("extra");
        // Three constructor shapes of ScreenContentLambda each call a different renderer; the
        // trailing 0, 2 and 0 arrive as 1, 3 and 1.
        new ScreenContentLambda(navigator, content, holder, modifier, true, extra, 0).invoke(composer, 0);
        assertEquals(Arrays.asList(navigator, content, holder, modifier, true, extra, 1), composer.lastCall("MessageListRenderer.render"));
        MutableValue locals = new MutableValue(null);
        new ScreenContentLambda(navigator, holder, null, false, locals, content, 2).invoke(composer, 0);
        assertEquals(Arrays.asList(navigator, holder, null, false, locals, content, 3), composer.lastCall("ChatScaffold.render"));
        ChatTheme theme = new ChatTheme();
        ChatStyle style = new ChatStyle();
        Function0 dismiss = () -> null;
        new ScreenContentLambda(content, dismiss, modifier, true, theme, style, 0).invoke(composer, 0);
        assertEquals(Arrays.asList(content, dismiss, modifier, true, theme, style, 1), composer.lastCall("SheetContentRenderer.renderSheet"));
    }
}
