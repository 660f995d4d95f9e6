/*
 * Exercises a two-argument mapping lambda whose variant number selects what it computes. The
 * variants include state savers that turn objects into saveable values and a saveable-holder save
 * over a slot map. Others do intrinsic measurement and alignment arithmetic, and merge or print
 * coroutine contexts. Each test builds the inputs directly and compares the returned value.
 */
package app.ui.compose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.scroll.ScrollState;
import button.PathState;
import lazylist.LayoutConstraints;
import card.ScrollPosition;
import collection.ObjectMap;
import constraint.ConstraintSet;
import divider.DividerState;
import gestures.Orientation;
import input.StyledText;
import input.TextValue;
import io.intercom.android.sdk.StubCalls;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import layout.MeasureContext;
import message.MeasureResult;
import runtime.IntStateImpl;
import runtime.MutableValue;
import S0.g_2;
import saveable.SnapshotState;
import lazylayout.TransitionState;
import unit.LayoutDirection;

public class MappingLambdaTest {
    private static Object map(int variant, Object p1, Object p2) {
        // The second invoke argument is the value. Only some variants, such as measurement and
        // context merging, use the first.
        return new MappingLambda(variant).invoke(p1, p2);
    }

    private static g_2 saving(Map<?, ?> saved) {
        // An anonymous implementation whose a returns true and whose save returns the given map,
        // so tests control what gets saved.
        return new g_2() {
            @Override
            public boolean a(Object value) {
                return true;
            }

            @Override
            public Map save() {
                return saved;
            }
        };
    }

    @Test
    public void saversSaveTheirStatesValues() {
        ContentState content = new ContentState();
        assertSame(content, map(1, null, new StateScope(new MutableValue(content))));
        assertEquals(Arrays.asList(1f, 4f, 0.5f), map(6, null, new TextLayout(new MutableValue(1f), new MutableValue(4f), 0.5f)));
        // The selection long packs start 1 in the high 32 bits and end 3 in the low 32, and is
        // saved as the list [1, 3].
        assertEquals(Arrays.asList("hi", Arrays.asList(1, 3)), map(7, null, new TextValue(new StyledText("hi"), 1L << 32 | 3, null)));
        assertEquals("same", map(11, null, "same"));
        assertEquals(7, map(12, null, new MeasureResult(new MutableValue(7))));
        ScrollPosition position = new ScrollPosition(new IntStateImpl(3), new IntStateImpl(40));
        assertEquals(Arrays.asList(3, 40), map(17, null, new LayoutConstraints(position)));
        assertEquals(Arrays.asList(3, 40), map(19, null, new TransitionState(position)));
        // An empty save maps to null, and a non-empty one is returned as it is.
        assertNull(map(20, null, saving(Collections.emptyMap())));
        assertEquals(Collections.singletonMap("k", 1), map(20, null, saving(Collections.singletonMap("k", 1))));
        List<?> lanes = (List<?>) map(21, null, new PathState(new ConstraintSet(new int[]{1, 2}, new int[]{5, 6})));
        assertArrayEquals(new int[]{5, 6}, (int[]) lanes.get(1));
        ScrollState pager = new ScrollState();
        pager.currentPage = 2;
        pager.pageCount = 5;
        pager.scrollPosition.offsetFraction.setFloatValue(0.7f);
        // Page 2 with an offset fraction of 0.7 is saved as 0.5, not 0.7.
        assertEquals(Arrays.asList(2, 0.5f, 5), map(22, null, pager));
        // A vertical orientation saves true and a horizontal one false, each after the value 12.
        assertEquals(Arrays.asList(12f, true), map(23, null, new DividerState(new MutableValue(Orientation.Vertical), 12f, 0f)));
        assertEquals(Arrays.asList(12f, false), map(23, null, new DividerState(new MutableValue(Orientation.Horizontal), 12f, 0f)));
        assertEquals(1, ((toggle.AnimationConfig) map(18, null, 4)).kind);
        // Variant 13 forwards both arguments to the ticket-detail function, and the stub recorder
        // captures them.
        map(13, "7", true);
        assertEquals(Arrays.asList("7", true), StubCalls.last("TicketDetailDestinationKt.h"));
    }

    @Test
    public void saveableHolderSavesEveryFullSlotAndDropsEmptySaves() {
        g_2 keeps = saving(Collections.singletonMap("x", 1));
        g_2 empty = saving(Collections.emptyMap());
        // group 0: slot 1 and slot 4 full, slot 7 the sentinel, the rest empty
        long word = 0x80L | 0x01L << 8 | 0x80L << 16 | 0x80L << 24 | 0x22L << 32 | 0x80L << 40 | 0x80L << 48 | 0xffL << 56;
        Object[] keys = {null, "a", null, null, "b", null, null};
        Object[] entries = {null, keeps, null, null, empty, null, null};
        Map<Object, Object> saved = new HashMap<>();
        saved.put("b", "stale");
        saved.put("other", "kept");
        // Slot 1's non-empty save is stored under a, slot 4's empty save removes the stale b
        // entry, and the unrelated other entry is kept.
        Object result = map(10, null, new SnapshotState(new ObjectMap(keys, entries, new long[]{word, -1L}), saved));
        Map<Object, Object> expected = new HashMap<>();
        expected.put("a", Collections.singletonMap("x", 1));
        expected.put("other", "kept");
        assertEquals(expected, result);
        // When every slot is empty and the saved map is empty, the result is null rather than an
        // empty map.
        assertNull(map(10, null, new SnapshotState(new ObjectMap(new Object[7], new Object[7], new long[]{0x80808080808080L | 0xffL << 56, -1L}), new HashMap<>())));
    }

    @Test
    public void intrinsicsAndAlignmentMeasureTheChild() {
        MeasureContext child = new MeasureContext(30, 40, null);
        // Variants 0, 2 and 3 report the width 30, and variants 4 and 5 the height 40, whatever
        // the extent argument.
        assertEquals(Arrays.asList(30, 30, 30, 40, 40), Arrays.asList(map(0, child, 0), map(2, child, 0), map(3, child, 0), map(4, child, 0), map(5, child, 0)));
        // Variant 15 aligns to the start, giving 0 in LTR and the full space 10 in RTL; variant 16
        // centers at 5 in both directions.
        assertEquals(Arrays.asList(0, 10, 5, 5), Arrays.asList(map(15, 10, LayoutDirection.Ltr), map(15, 10, LayoutDirection.Rtl), map(16, 10, LayoutDirection.Ltr), map(16, 10, LayoutDirection.Rtl)));
    }

    @Test
    public void contextPlusKeepsTheInterceptorLastAndReplacesSameKeys() {
        CoroutineContext base = new CoroutineName("a").plus(Dispatchers.getUnconfined());
        CoroutineContext job = JobKt.Job(null);
        // Merging a job into name plus dispatcher puts the job before the dispatcher, so the
        // interceptor stays last in fold order.
        CoroutineContext merged = (CoroutineContext) map(9, base, job);
        List<Object> order = new ArrayList<>();
        merged.fold(order, (list, element) -> {
            order.add(element);
            return order;
        });
        assertEquals(Arrays.asList(new CoroutineName("a"), job, Dispatchers.getUnconfined()), order);
        CoroutineContext renamed = (CoroutineContext) map(9, merged, new CoroutineName("b"));
        // An element with the same key replaces the old name.
        assertEquals(new CoroutineName("b"), renamed.get(CoroutineName.Key));
        assertEquals("CoroutineName(a)", map(8, "", new CoroutineName("a")));
        // Variant 8 joins the accumulator and the element's string with a comma and a space, and
        // leaves out the separator when the accumulator is empty.
        assertEquals("x, CoroutineName(a)", map(8, "x", new CoroutineName("a")));
    }
}
