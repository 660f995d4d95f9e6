/*
 * Checks small lambda classes that either draw into a recording DrawScope or invoke callbacks.
 * Each check compares the recorded draw commands or callback arguments with expected values. Most
 * classes pick their behavior from a trailing variant integer.
 */
package app.ui.compose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import drawing.DrawScope;
import io.intercom.android.sdk.StubCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.MutableValue;

public class DrawAndActionLambdasTest {
    /**
     * Packs two floats into one long, x in the high 32 bits and y in the low 32, which is how the
     * draw commands record offsets. Masking y keeps its sign extension from overwriting x.
     */
    private static long offset(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Test
    public void dividersDrawTheirLineInsetByHalfTheStroke() {
        DrawScope scope = new DrawScope(100f, 40f, 2f);
        // The scope's third argument 2 scales thickness 2 to a stroke of 4, so the horizontal line
        // sits at y = 4 / 2 = 2 across the full width of 100.
        new RectDrawLambda(2f, 0, 7L).invoke(scope);
        assertArrayEquals(new Object[]{"line", 7L, offset(0f, 2f), offset(100f, 2f), 4f, 0}, scope.drawn.get(0));
        new RectDrawLambda(1f, 1, 7L).invoke(scope);
        // Variant 1 is vertical: thickness 1 gives a stroke of 2, so the line sits at x = 1 and
        // spans the full height of 40.
        assertArrayEquals(new Object[]{"line", 7L, offset(1f, 0f), offset(1f, 40f), 2f, 0}, scope.drawn.get(1));
    }

    @Test
    public void scrimFillsTheSheetWithClampedAlphaAndTypingDotsDrawThemselves() {
        DrawScope scope = new DrawScope(10f, 20f, 1f);
        // Alpha 1.4 is clamped to 1 here, and -0.2 is clamped to 0 in the next check. Alpha is the
        // fifth field of the recorded rect.
        new TypingIndicatorLambda(5L, new MutableValue(1.4f), 0).invoke(scope);
        assertArrayEquals(new Object[]{"rect", 5L, 0L, offset(10f, 20f), 1f}, scope.drawn.get(0));
        new TypingIndicatorLambda(5L, new MutableValue(-0.2f), 0).invoke(scope);
        assertEquals(0f, scope.drawn.get(1)[4]);
        MutableValue progress = new MutableValue(0.5f);
        // Variant 1 hands color, progress holder and scope to the typing-dots drawer.
        new TypingIndicatorLambda(5L, progress, 1).invoke(scope);
        assertEquals(Arrays.asList(5L, progress, scope), StubCalls.last("TypingIndicatorKt.d"));
    }

    @Test
    public void toggleStoresItsStateThenReportsTheFlippedValue() {
        MutableValue holder = new MutableValue(null);
        List<Object> changes = new ArrayList<>();
        Function1 onChange = value -> {
            changes.add(holder.getValue() instanceof ToggleState);
            changes.add(value);
            return Unit.INSTANCE;
        };
        // When the callback runs, the holder already holds a ToggleState, and the callback
        // receives the negated flag, false.
        new ToggleAction(holder, onChange, true).invoke();
        assertEquals(Arrays.asList(true, false), changes);
        // The other constructor forwards its three arguments to the multiple-choice stub.
        new ToggleAction(false, null, onChange).invoke();
        assertEquals(Arrays.asList(false, null, onChange), StubCalls.last("MultipleChoiceQuestionKt.b"));
    }

    @Test
    public void displayModeButtonsSwitchBetweenInputAndPicker() {
        List<Object> modes = new ArrayList<>();
        Function1 callback = mode -> modes.add(mode instanceof DisplayMode ? ((DisplayMode) mode).value : mode);
        // Variants 0 and 1 report display modes 1 and 0, and variant 2 passes false.
        new ActionLambda(callback, 0).invoke();
        new ActionLambda(callback, 1).invoke();
        new ActionLambda(callback, 2).invoke();
        assertEquals(Arrays.asList(1, 0, false), modes);
    }
}
