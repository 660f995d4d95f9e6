/*
 * Exercises DispatchingLambda, which is built from a target and an integer kind and, when invoked
 * with two arguments, runs the behaviour selected by that kind on the target. The run helper
 * builds a fresh instance for every call. Any state that carries between calls therefore lives in
 * the targets and arguments the test keeps, and each case asserts on those objects or on the
 * returned value. The grid case uses a second constructor form, in which the second argument is an
 * object instead of a kind.
 */
package app.compose.lambda;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import G0.t4_2;
import G0.u4_2;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import runtime.ComposerImpl;
import runtime.MutableValue;
import runtime.RecomposeScope;
import runtime.RecomposerHolder;
import runtime.RecomposerState;
import saveable.LazyHolder;
import snapshots.ChangedSet;
import unit.Bounds;
import unit.Density;
import unit.LayoutDirection;
import units.PixelSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchingLambdaTest {
    /**
     * Unconfined dispatching starts a coroutine on the calling thread, so anything the gesture and
     * scroll targets start in SCOPE runs up to its first suspension before the call returns and
     * the assertions read the result.
     */
    private static final CoroutineScope SCOPE = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());

    private static Object run(Object target, int kind, Object first, Object second) {
        return new DispatchingLambda(target, kind).invoke(first, second);
    }

    private static long size(int width, int height) {
        // Width goes into the high 32 bits and height into the low 32. The mask stops a negative
        // height from sign-extending over the width. For example, size(400, 700) keeps 400 in the
        // top half and 700 in the bottom half.
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    @SuppressWarnings("unchecked")
    private static Pair<H0.f0_2, u4_2> anchors(boolean skipPartial, u4_2 current, int contentHeight) {
        return (Pair<H0.f0_2, u4_2>) run(new t4_2(skipPartial, current), 5,
                new PixelSize(size(400, contentHeight)), new Bounds(Bounds.copy(0, 400, 0, 1000, 0, 0L)));
    }

    @Test
    public void modalSheetAnchorsFollowTheContentHeight() {
        // With 700 of content against the 1000 limit, the expected anchors are 1000 for Hidden,
        // 500 (half of 1000) for PartiallyExpanded and 300 (1000 − 700) for Expanded. The
        // requested value is kept.
        Pair<H0.f0_2, u4_2> tall = anchors(false, u4_2.PartiallyExpanded, 700);
        Map<u4_2, Float> expected = new LinkedHashMap<>();
        expected.put(u4_2.Hidden, 1000f);
        expected.put(u4_2.PartiallyExpanded, 500f);
        expected.put(u4_2.Expanded, 300f);
        assertEquals(expected, tall.getFirst().anchors);
        assertEquals(u4_2.PartiallyExpanded, tall.getSecond());

        // Setting the skip flag drops the PartiallyExpanded anchor, so the requested
        // PartiallyExpanded comes back as Expanded.
        Pair<H0.f0_2, u4_2> skipped = anchors(true, u4_2.PartiallyExpanded, 700);
        assertFalse(skipped.getFirst().anchors.containsKey(u4_2.PartiallyExpanded));
        assertEquals(u4_2.Expanded, skipped.getSecond());
        // Content taller than the limit (1200 > 1000) puts Expanded at 0, not at a negative
        // offset.
        assertEquals(0f, anchors(false, u4_2.Expanded, 1200).getFirst().anchors.get(u4_2.Expanded));
        // Zero-height content leaves Hidden as the only anchor. The picked value then falls back
        // to Hidden, even though Expanded was requested.
        Pair<H0.f0_2, u4_2> empty = anchors(false, u4_2.Expanded, 0);
        assertEquals(Collections.singleton(u4_2.Hidden), empty.getFirst().anchors.keySet());
        assertEquals(u4_2.Hidden, empty.getSecond());
        assertEquals(u4_2.Hidden, anchors(false, u4_2.Hidden, 700).getSecond());
    }

    @Test
    public void fixedGridSplitsTheWidthIntoThreeColumns() {
        Density density = () -> 1f;
        // The second constructor argument here is a j0.h_2 instead of an int kind. Invoking with
        // density 1 and a bound 300 wide returns the sizes and start positions of three columns.
        m0.q_2 slots = (m0.q_2) new DispatchingLambda(new m0.a_2(), new j0.h_2(10f))
                .invoke(density, new Bounds(Bounds.copy(0, 300, 0, 500, 0, 0L)));
        // Worked example: 300 minus two gaps of 10 leaves 280. That gives 93 per column with 1
        // left over, and the first column takes the extra: 94, 93, 93. Each position adds the
        // previous size plus the gap: 0, then 94 + 10 = 104, then 104 + 93 + 10 = 207.
        assertArrayEquals(new int[]{94, 93, 93}, slots.sizes);
        assertArrayEquals(new int[]{0, 104, 207}, slots.positions);
        DispatchingLambda grid = new DispatchingLambda(new m0.a_2(), new j0.h_2(0f));
        // An unbounded width cannot be split into columns, so the call must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> grid.invoke(density, new Bounds(Bounds.copy(0, Bounds.INFINITY, 0, 500, 0, 0L))));
    }

    @Test
    public void saversKeepOnlyWhatTheRegistryCanSave() {
        LazyHolder scope = new LazyHolder((s, v) -> v, null);
        // The registry accepts every value except a Thread, which is how the failing list below is
        // produced.
        scope.registry = new S0.g_2() {
            @Override
            public boolean a(Object value) {
                return !(value instanceof Thread);
            }

            @Override
            public Map save() {
                return Collections.emptyMap();
            }
        };
        DispatchingLambda listSaver = new DispatchingLambda((kotlin.jvm.functions.Function2<Object, Object, Object>) (s, v) -> v, 10);
        // Items that pass the registry check, null included, come back item for item.
        assertEquals(Arrays.asList("a", null), listSaver.invoke(scope, Arrays.asList("a", null)));
        // An empty list is saved as null, not as an empty list.
        assertNull(listSaver.invoke(scope, Collections.emptyList()));
        // The Thread at index 1 fails the registry check, so the whole save fails with a message
        // that names that index.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
                () -> listSaver.invoke(scope, Arrays.asList("a", Thread.currentThread())));
        assertTrue(error.getMessage().startsWith("item at index 1 can't be saved"));

        J0.X0_2 policy = new J0.X0_2() { };
        // The inner saver turns "x" into null and appends "!" to anything else, so the result
        // shows which branch kind 11 took.
        LazyHolder.Saver inner = (s, v) -> "x".equals(v) ? null : v + "!";
        // Kind 11 saves the held value through the inner saver and wraps the result in a new
        // MutableValue that keeps the same policy object.
        MutableValue saved = (MutableValue) run(inner, 11, scope, new MutableValue("v", policy));
        assertEquals("v!", saved.getValue());
        assertSame(policy, saved.d());
        // When the inner saver returns null for the held value, kind 11 returns null instead of a
        // wrapper.
        assertNull(run(inner, 11, scope, new MutableValue("x")));
    }

    @Test
    public void applyObserversRecordOrForwardTheChangesTheirReadersSaw() {
        // composed and flowed differ only in their constructor argument. The assertions below show
        // that kind 8 records composed but not flowed, and that kind 9 forwards only sets that
        // contain flowed.
        T0.x_2 composed = new T0.x_2(1);
        T0.x_2 flowed = new T0.x_2(4);
        ChangedSet backing = new ChangedSet();
        for (Object value : new Object[]{composed, flowed, "plain"}) {
            backing.add(value);
        }
        RecomposerHolder recomposer = new RecomposerHolder();
        // While the recomposer is still in its initial state, kind 8 records nothing.
        run(recomposer, 8, new L0.h_2(backing), new T0.f_2());
        assertTrue(recomposer.snapshotInvalidations.isEmpty());
        recomposer.state.setValue(RecomposerState.Idle);
        // Once the state is Idle, composed and "plain" are recorded as snapshot invalidations,
        // flowed is left out, and the state moves to PendingWork.
        run(recomposer, 8, new L0.h_2(backing), new T0.f_2());
        assertEquals(new HashSet<>(Arrays.asList(composed, "plain")), new HashSet<>(new L0.h_2(recomposer.snapshotInvalidations)));
        assertEquals(RecomposerState.PendingWork, recomposer.state.getValue());

        List<Object> sent = new java.util.ArrayList<>();
        ib.j_2 channel = sent::add;
        // A change set that holds only composed is not sent on the channel.
        run(channel, 9, Collections.singleton(composed), new T0.f_2());
        assertTrue(sent.isEmpty());
        Set<Object> changes = new HashSet<>(Arrays.asList(composed, flowed));
        // A set that also holds flowed is sent once, as a single set equal to the changes, not
        // split into items.
        run(channel, 9, changes, new T0.f_2());
        assertEquals(Collections.singletonList(changes), sent);
    }

    @Test
    public void stateObserverQueuesChangeSetsAndSchedulesOneNotification() {
        List<Object> scheduled = new java.util.ArrayList<>();
        // The scheduler only records tasks, so the test can count how many notifications kind 12
        // asks for.
        T0.u_2 observer = new T0.u_2(task -> scheduled.add(task));
        Set<Object> first = Collections.singleton("a");
        Set<Object> second = Collections.singleton("b");
        // Field b holds the pending change sets: a single set, a list of sets, or, in the last
        // case, some other value.
        observer.b.set(first);
        // Kind 12 combines the pending set with the new one. drained lists both in order, and
        // exactly one task, of kind 20, is scheduled.
        run(observer, 12, second, new T0.f_2());
        assertEquals(Arrays.asList(first, second), observer.drained);
        assertEquals(1, scheduled.size());
        assertEquals(20, ((C0.r_2) scheduled.get(0)).kind);
        // When b holds a list, its sets come first and the new set comes last. drained accumulates
        // across calls, so the earlier pair is still at the front.
        observer.b.set(Arrays.asList(first, second));
        run(observer, 12, first, new T0.f_2());
        assertEquals(Arrays.asList(first, second, first, second, first), observer.drained);
        // Any other value in b raises IllegalStateException.
        observer.b.set("corrupt");
        assertThrows(IllegalStateException.class, () -> run(observer, 12, first, new T0.f_2()));
    }

    @Test
    public void removedSlotsReleaseForgetAndDropTheirScopes() {
        R0.k_2 dispatcher = new R0.k_2();
        J0.j_2 node = new J0.j_2() { };
        J0.K0_2 remembered = new J0.K0_2("observer");
        RecomposeScope scope = new RecomposeScope();
        for (Object slot : new Object[]{node, remembered, scope, "plain"}) {
            // Kind 7 receives each slot value in turn, with 0 as the first argument: a J0.j_2
            // node, a J0.K0_2 value, a RecomposeScope and a plain string.
            run(dispatcher, 7, 0, slot);
        }
        // Only the node ends up in h and only the K0_2 value in forgotten. The scope is marked
        // released, and f holds one entry afterwards.
        assertEquals(Collections.singletonList(node), new L0.h_2(dispatcher.h).stream().collect(java.util.stream.Collectors.toList()));
        assertEquals(1, dispatcher.f.getSize());
        assertEquals(Collections.singletonList(remembered), dispatcher.forgotten);
        assertTrue(scope.released);
    }

    @Test
    public void geometryKindsTestRectsAlignAndHandOnGestures() {
        RectF word = new RectF(0f, 0f, 10f, 10f);
        RectF gesture = new RectF(6f, 6f, 20f, 20f);
        // Kind 1 compares a 10-by-10 word rectangle with a gesture rectangle. For the 4-by-4
        // overlap, the result is true with A6.j_2 argument 8 and false with 0. The 6-by-6 overlap
        // gives true even with 0.
        assertEquals(true, run(new A6.j_2(8), 1, word, gesture));
        assertEquals(false, run(new A6.j_2(0), 1, word, gesture));
        assertEquals(true, run(new A6.j_2(0), 1, word, new RectF(4f, 4f, 20f, 20f)));

        // With both V0.e_2 factors at 1, kind 15 returns an offset whose packed value equals the
        // full packed 100-by-50 size.
        R1.j_2 offset = (R1.j_2) run(new V0.e_2(1f, 1f), 15, new PixelSize(size(100, 50)), LayoutDirection.Ltr);
        assertEquals(size(100, 50), offset.packed);

        t0.i0_2 observer = new t0.i0_2();
        // Kind 18 records the position carried by the b1.b_2 argument, 42.
        run(observer, 18, new o1.r_2(0L, true, true), new b1.b_2(42L));
        assertEquals(Collections.singletonList(42L), observer.positions);

        G0.f0_2 state = new G0.f0_2(SCOPE);
        b1.b_2 tap = new b1.b_2(7L);
        // Kind 2 returns Unit and keeps the tap event in taps.
        assertSame(Unit.INSTANCE, run(state, 2, new o1.r_2(7L, true, false), tap));
        assertEquals(Collections.singletonList(tap), state.taps);
        f0.I0_2 scroll = new f0.I0_2(SCOPE);
        // Kind 14 returns TRUE and stores the second argument, -2, in scrolledY.
        assertEquals(Boolean.TRUE, run(scroll, 14, 3f, -2f));
        assertEquals(-2f, scroll.scrolledY, 0f);
    }

    @Test
    public void restartKindsRecomposeTheirContentWithForcedFlags() {
        ComposerImpl composer = new ComposerImpl();
        HostContent host = new HostContent();
        // Each restart kind calls back into the composer with its target and a flags value. An
        // incoming 0 is expected to arrive as 1, and for ChatContent as updateChangedFlags(7).
        run(host, 0, composer, 0);
        assertEquals(Arrays.asList(host, 1), composer.lastCall("f_2.F"));
        run(new G0.V2_2(), 4, composer, 0);
        assertEquals(Collections.singletonList(1), composer.lastCall("V2_2.Content"));
        run(modifier.ChatContent.Companion, 6, composer, 0);
        assertEquals(Arrays.asList(modifier.ChatContent.Companion, runtime.ComposerUtils.updateChangedFlags(7)), composer.lastCall("F5_2.e"));
        run(new b0.L_2(), 13, composer, 0);
        assertEquals(Collections.singletonList(1), composer.lastCall("L_2.a"));
        app.dordalio.support.ConversationItem manager = new app.dordalio.support.ConversationItem();
        // A ConversationItem target under kind 17 is recorded under Q_2.h, with the target first
        // and the flag 1 after it.
        run(manager, 17, composer, 0);
        assertEquals(Arrays.asList(manager, 1), composer.lastCall("Q_2.h"));
        run(new t0.A0_2(null, null), 19, composer, 0);
        assertEquals(Collections.singletonList(1), composer.lastCall("A0_2.a"));
    }
}
