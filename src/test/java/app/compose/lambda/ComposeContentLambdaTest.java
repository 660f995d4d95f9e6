/*
 * Tests for ComposeContentLambda, whose first constructor argument picks the composable body that
 * invoke runs. A recording ComposerImpl lets the tests read the calls made and the values kept in
 * slots. The dialog and semantics tests reuse one composer across recompose calls, so skipping and
 * remembered values can be seen between invocations. The other tests use a fresh composer for each
 * invoke and check the arguments of the last recorded call.
 */
package app.compose.lambda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import composable.ComposeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import material.AnalogTimeState;
import material.TimePickerColors;
import navigation.BackStackEntry;
import navigation.Destination;
import runtime.ComposerImpl;
import semantics.SemanticsConfig;
import semantics.SemanticsKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeContentLambdaTest {

    @Test
    public void dialogDestinationShowsItsEntryUnlessTheComposerMaySkip() {
        List<Object> shown = new java.util.ArrayList<>();
        // The content lambda records each entry it is given, so the size of shown counts how often
        // the dialog body ran.
        ComposeState content = new ComposeState((Function3<Object, Object, Object, Object>) (entry, composer, changed) -> shown.add(entry), true, 1);
        BackStackEntry entry = new BackStackEntry(new Destination("dialog"), null);
        ComposeContentLambda body = new ComposeContentLambda(0, new DialogDestination("dialog", content), entry);
        ComposerImpl composer = new ComposerImpl();
        body.invoke(composer, 0);
        assertEquals(Collections.singletonList(entry), shown);
        composer.recompose();
        // On the recomposing composer, changed value 2 is expected to let the body skip. One group
        // is skipped, and no second entry is shown.
        body.invoke(composer, 2);
        assertEquals(1, composer.skippedGroups);
        assertEquals(1, shown.size());
    }

    private static List<Object> selectors(AnalogTimeState state) {
        ComposerImpl composer = new ComposerImpl();
        new ComposeContentLambda(10, state, new TimePickerColors()).invoke(composer, 0);
        // Keeps the third element of each recorded time-selector call, in call order: the hour
        // first, then the minute.
        List<Object> hours = composer.calls.stream().filter(call -> call[0].equals("TimePickers.timeSelector"))
                .map(call -> call[2]).collect(java.util.stream.Collectors.toList());
        return hours;
    }

    @Test
    public void timeSelectorShowsTheHourOfItsClockAndTheMinute() {
        // With the TimeState flag true, hour 13 shows as 13. With it false, 13 shows as 1, and
        // both 0 and 12 show as 12. So the twelve-hour face runs 1 to 12, never 0.
        assertEquals(Arrays.asList(13, 5), selectors(new AnalogTimeState(new AnalogTimeState.TimeState(13, 5, true))));
        assertEquals(Arrays.asList(1, 5), selectors(new AnalogTimeState(new AnalogTimeState.TimeState(13, 5, false))));
        assertEquals(Arrays.asList(11, 0), selectors(new AnalogTimeState(new AnalogTimeState.TimeState(11, 0, false))));
        assertEquals(12, selectors(new AnalogTimeState(new AnalogTimeState.TimeState(0, 0, false))).get(0));
        assertEquals(12, selectors(new AnalogTimeState(new AnalogTimeState.TimeState(12, 0, false))).get(0));
    }

    @Test
    public void lazyItemFollowsItsKeyWhenTheListMoves() {
        // The cached entry says key "c" is at index 0, but the provider now has it at index 2. The
        // recorded call gets 2, and the cache is updated to match.
        n0.G_2 provider = new n0.G_2();
        provider.keys.addAll(Arrays.asList("a", "b", "c"));
        S0.d_2 holder = new S0.d_2();
        lazylayout.ItemContentFactory factory = new lazylayout.ItemContentFactory(holder, () -> provider);
        n0.E_2 cached = new n0.E_2();
        cached.index = 0;
        cached.key = "c";
        ComposerImpl composer = new ComposerImpl();
        new ComposeContentLambda(15, factory, cached).invoke(composer, 0);
        assertEquals(Arrays.asList(provider, holder, 2, "c", 0), composer.lastCall("D_2.f"));
        assertEquals(2, cached.index);

        // Once "c" is gone, the key cannot be found. Nothing is recorded, and the cache keeps the
        // last index it found, 2.
        provider.keys.remove("c");
        ComposerImpl gone = new ComposerImpl();
        new ComposeContentLambda(15, factory, cached).invoke(gone, 0);
        assertNull(gone.lastCall("D_2.f"));
        assertEquals(2, cached.index);
    }

    @Test
    public void textSemanticsAreRememberedUntilTheTextChanges() {
        ComposerImpl composer = new ComposerImpl();
        new ComposeContentLambda(4, "Hour", "12").invoke(composer, 0);
        // Slot 2 holds the semantics lambda. Applying it to a fresh config gives the text "Hour,
        // 12": the label and the value joined by a comma and a space.
        Object semantics = composer.slots.get(2);
        SemanticsConfig properties = new SemanticsConfig();
        ((kotlin.jvm.functions.Function1) semantics).invoke(properties);
        assertEquals(Collections.singletonList("Hour, 12"), properties.get(SemanticsKeys.text));
        composer.recompose();
        new ComposeContentLambda(4, "Hour", "12").invoke(composer, 1);
        // Same label and value after recompose: the same lambda instance is expected back from the
        // slot.
        assertSame(semantics, composer.slots.get(2));
        composer.recompose();
        // A new label is expected to build a new lambda.
        new ComposeContentLambda(4, "Minute", "12").invoke(composer, 1);
        assertTrue(semantics != composer.slots.get(2));
    }

    @Test
    public void contextMenuPopupShowsTheSourcesCurrentData() {
        w0.c_2 data = new w0.c_2(Collections.singletonList("Copy"));
        // The source returns fixed data, null bounds and position 0, so the popup call depends
        // only on the data and the session.
        app.dispatch.TextContextMenuDataProvider source = new app.dispatch.TextContextMenuDataProvider() {
            @Override
            public geometry.Bounds contentBounds(measure.Coordinates layoutNode) {
                return null;
            }

            @Override
            public w0.c_2 data() {
                return data;
            }

            @Override
            public long position(measure.Coordinates layoutNode) {
                return 0L;
            }
        };
        w0.g_2 session = new w0.g_2();
        ComposerImpl composer = new ComposerImpl();
        assertSame(Unit.INSTANCE, new ComposeContentLambda(99, source, session).invoke(composer, 0));
        // The popup is expected to get the session, the source's current data and 0, in that
        // order.
        assertEquals(Arrays.asList(session, data, 0), composer.lastCall("MenuPopups.show"));
    }
}
