/*
 * Gathers twenty unrelated two-argument callbacks into one Function2 class: the constructor fixes
 * kind, and invoke switches on it, casting both arguments and target to the types that branch
 * expects. The composable branches (0, 4, 6, 13, 17 and default) forward the composer and fresh
 * changed flags to a call on target. The others build sheet anchors, lay out a three-column grid,
 * save state, queue or filter snapshot change sets, or launch coroutines. A kind paired with a
 * target of the wrong type fails with ClassCastException at the first cast.
 */
package app.compose.lambda;

import app.dordalio.support.ConversationItem;

import G0.F5_2;
import G0.V2_2;
import G0.a0_2;
import G0.f0_2;
import G0.t4_2;
import G0.u4_2;

import J0.K0_2;
import J0.X0_2;
import runtime.MutableValue;
import runtime.RecomposeScope;

import android.graphics.RectF;

import specs.TweenSpec;

import f0.G0_2;
import f0.I0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import t0.A0_2;
import t0.Q_2;
import t0.i0_2;

/**
 * A {@link Function2} shared by many unrelated lambdas; {@code kind} selects the body and
 * {@code target} holds the captured value.
 */
public final class DispatchingLambda implements Function2 {

    /**
     * Chosen once at construction; invoke switches on it, and any value outside 0 to 18 runs the
     * default branch.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind, ranging from a composable holder to a recomposer
     * or scroll state; each branch casts it to the type it expects.
     */
    public final Object target;

    public DispatchingLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchingLambda(Object target, int unused, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds kind 16; the arrangement becomes target and supplies the spacing and the
     * positions for the three-column grid.
     */
    public DispatchingLambda(m0.a_2 columns, j0.h_2 arrangement) {
        this.kind = 16;
        this.target = arrangement;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // Composable branch: the second argument must be a non-null Integer for its
                // getClass call, and the callee gets flags built from 1 rather than from the
                // incoming value.
                runtime.Composer composer = (runtime.Composer) first;
                ((Integer) second).getClass();
                M7.f_2.F((HostContent) this.target, composer, runtime.ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Converts both rectangles to Bounds, then the target's field a picks the test: 8
                // calls g on the first with the second, and any other value calls a on the second
                // with the first's b().
                RectF firstBounds = (RectF) first;
                RectF secondBounds = (RectF) second;
                geometry.Bounds rect = c1.M_2.H(firstBounds);
                geometry.Bounds otherRect = c1.M_2.H(secondBounds);
                switch (((A6.j_2) this.target).a) {
                    case 8:
                        return Boolean.valueOf(rect.g(otherRect));
                    default:
                        return Boolean.valueOf(otherRect.a(rect.b()));
                }
            }
            case 2: {
                // Ignores the change, launches a0_2 with the offset on the state's z0() scope and
                // returns without waiting for the coroutine.
                o1.r_2 change = (o1.r_2) first;
                b1.b_2 offset = (b1.b_2) second;
                f0_2 state = (f0_2) this.target;
                kotlinx.coroutines.BuildersKt.launch(state.z0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new a0_2(state, offset, null));
                return Unit.INSTANCE;
            }
            case 3: {
                // Both sizes are ignored; every call returns the same captured TweenSpec.
                units.PixelSize size = (units.PixelSize) first;
                units.PixelSize otherSize = (units.PixelSize) second;
                return (TweenSpec) this.target;
            }
            case 4: {
                // Same composable pattern as case 0, calling Content on the target.
                runtime.Composer composer2 = (runtime.Composer) first;
                ((Integer) second).getClass();
                ((V2_2) this.target).Content(composer2, runtime.ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                // Builds anchors for the sheet: Hidden sits at the full max height,
                // PartiallyExpanded at half height only when the content is taller than that half
                // and sheetState.a is false, and Expanded at height minus content, floored at
                // zero, when the content height is nonzero.
                units.PixelSize size = (units.PixelSize) first;
                float height = unit.Bounds.maxHeight(((unit.Bounds) second).packed);
                Map anchors = new LinkedHashMap();
                u4_2 targetValue = u4_2.Hidden;
                anchors.put(targetValue, Float.valueOf(height));
                t4_2 sheetState = (t4_2) this.target;
                long packed = size.packedValue;
                // The low 32 bits of the packed size are read as the content height; for example,
                // height 1000 and content 800 give Hidden 1000, PartiallyExpanded 500 and Expanded
                // 200.
                if (((float) ((int) (packed & 4294967295L))) > height / 2.0f && !sheetState.a) {
                    anchors.put(u4_2.PartiallyExpanded, Float.valueOf(height / 2.0f));
                }
                // Content 300 in a height of 1000 adds no half anchor and gives Expanded 700; zero
                // content adds no Expanded anchor, which leaves only Hidden.
                int contentHeight = (int) (packed & 4294967295L);
                if (contentHeight != 0) {
                    anchors.put(u4_2.Expanded, Float.valueOf(Math.max(0.0f, height - ((float) contentHeight))));
                }
                H0.f0_2 newAnchors = new H0.f0_2(anchors);
                // Maps the current value's ordinal to a target that exists among the anchors: 0
                // keeps Hidden, 1 takes Expanded or else Hidden, 2 prefers PartiallyExpanded, then
                // Expanded, then Hidden, and any other ordinal throws.
                int ordinal = ((u4_2) ((runtime.ReadableValue) sheetState.d.h).getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        u4_2 candidate = u4_2.PartiallyExpanded;
                        if (!anchors.containsKey(candidate)) {
                            candidate = u4_2.Expanded;
                            if (!anchors.containsKey(candidate)) {
                                candidate = u4_2.Hidden;
                            }
                        }
                        // In the 300-of-1000 example, ordinal 2 finds no PartiallyExpanded and
                        // lands on Expanded at 700.
                        targetValue = candidate;
                    } else {
                        u4_2 candidate = u4_2.Expanded;
                        if (!anchors.containsKey(candidate)) {
                            candidate = u4_2.Hidden;
                        }
                        targetValue = candidate;
                    }
                }
                return new Pair<>(newAnchors, targetValue);
            }
            case 6: {
                // Same composable pattern as case 0, but the flags are built from 7 instead of 1.
                runtime.Composer composer3 = (runtime.Composer) first;
                ((Integer) second).getClass();
                F5_2.e((modifier.ChatContent) this.target, composer3, runtime.ComposerUtils.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 7: {
                ((Integer) first).getClass();
                R0.k_2 holder = (R0.k_2) this.target;
                if (second instanceof J0.j_2) {
                    // The pending set is created on first use and kept on holder.h, so later
                    // values join the same set.
                    snapshots.ChangedSet pending = holder.h;
                    if (pending == null) {
                        pending = new snapshots.ChangedSet();
                        holder.h = pending;
                    }
                    pending.add((J0.j_2) second);
                    holder.f.b((J0.j_2) second);
                }
                if (second instanceof K0_2) {
                    holder.e((K0_2) second);
                }
                if (second instanceof RecomposeScope) {
                    ((RecomposeScope) second).release();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Copies changed objects into the recomposer's invalidation set under stateLock,
                // but only while its state compares at or above Idle; a T0.x_2 element goes in
                // only when e(1) is true.
                Set changes = (Set) first;
                T0.f_2 snapshot = (T0.f_2) second;
                runtime.RecomposerHolder recomposer = (runtime.RecomposerHolder) this.target;
                Object continuation = null;
                synchronized (recomposer.stateLock) {
                    if (((runtime.RecomposerState) recomposer.state.getValue()).compareTo(runtime.RecomposerState.Idle) >= 0) {
                        snapshots.ChangedSet invalidated = recomposer.snapshotInvalidations;
                        if (changes instanceof L0.h_2) {
                            snapshots.ChangedSet backing = ((L0.h_2) changes).a;
                            Object[] elements = backing.values;
                            long[] metadata = backing.metadata;
                            // Each metadata long holds eight control bytes, one per slot;
                            // lastGroup is the array length minus 2, so an array of one long skips
                            // the scan.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Visits every full slot; a control byte below 0x80 marks a full slot.
                                while (true) {
                                    long bits = metadata[group];
                                    // Skips a group whose mask test shows that none of its slots
                                    // is full.
                                    if ((((~bits) << 7) & bits & -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 for every group before lastGroup, because
                                        // (~(group - lastGroup)) >>> 31 is 0 when the difference
                                        // is negative; at lastGroup the difference is 0 and ~0 >>>
                                        // 31 is 1, so 7 slots are read and the loop then stops.
                                        int count = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((bits & 255) < 128) {
                                                // The element index is group times 8 plus slot, so
                                                // group 2 slot 3 reads element 19; shifting bits
                                                // right by 8 brings the next slot's control byte to
                                                // the bottom.
                                                Object element = elements[(group << 3) + slot];
                                                if (!(element instanceof T0.x_2) || ((T0.x_2) element).e(1)) {
                                                    invalidated.add(element);
                                                }
                                            }
                                            bits >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : changes) {
                                if (!(element instanceof T0.x_2) || ((T0.x_2) element).e(1)) {
                                    invalidated.add(element);
                                }
                            }
                        }
                        // The continuation to wake is derived while the lock is still held; it
                        // stays null when the state is below Idle.
                        continuation = recomposer.deriveStateLocked();
                    }
                }
                // Resumes outside the synchronized block, so the lock is not held while the
                // waiting coroutine resumes.
                if (continuation != null) {
                    ((kotlinx.coroutines.CancellableContinuation) continuation).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Calls the target's h with the whole change set at most once, as soon as one
                // element is not a T0.x_2 or has e(4) true; if no element qualifies, h is never
                // called.
                Set changes2 = (Set) first;
                T0.f_2 snapshot2 = (T0.f_2) second;
                if (changes2 instanceof L0.h_2) {
                    snapshots.ChangedSet backing2 = ((L0.h_2) changes2).a;
                    Object[] elements2 = backing2.values;
                    long[] metadata2 = backing2.metadata;
                    int lastGroup2 = metadata2.length - 2;
                    if (lastGroup2 >= 0) {
                        int group2 = 0;
                        // Visits every full slot; a control byte below 0x80 marks a full slot.
                        while (true) {
                            long bits2 = metadata2[group2];
                            if ((((~bits2) << 7) & bits2 & -9187201950435737472L) != -9187201950435737472L) {
                                // Same slot scan as case 8: 8 slots per group, and 7 at lastGroup.
                                int count2 = 8 - ((~(group2 - lastGroup2)) >>> 31);
                                for (int slot2 = 0; slot2 < count2; slot2++) {
                                    if ((bits2 & 255) < 128) {
                                        Object element2 = elements2[(group2 << 3) + slot2];
                                        if (!(element2 instanceof T0.x_2) || ((T0.x_2) element2).e(4)) {
                                            ((ib.j_2) this.target).h(changes2);
                                            // Returns at the first match, so the remaining
                                            // elements are not checked.
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    bits2 >>= 8;
                                }
                                if (count2 != 8) {
                                    break;
                                }
                            }
                            if (group2 == lastGroup2) {
                                break;
                            }
                            group2++;
                        }
                    }
                } else {
                    Iterable iterable = (Iterable) changes2;
                    // An empty Collection skips the iteration; any other Iterable is walked even
                    // when it yields nothing.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (!(next instanceof T0.x_2) || ((T0.x_2) next).e(4)) {
                                ((ib.j_2) this.target).h(changes2);
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Runs the wrapped saver function, then checks each non-null item against the
                // scope's registry when one exists; the first item the registry rejects throws
                // with its index.
                saveable.ComposeScope scope = (saveable.ComposeScope) first;
                List list = (List) ((Function2) this.target).invoke(scope, second);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        S0.g_2 registry = ((saveable.LazyHolder) scope).registry;
                        if (registry != null && !registry.a(item)) {
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list saves as null; otherwise the items are copied into a new
                // ArrayList.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            }
            case 11: {
                saveable.ComposeScope scope2 = (saveable.ComposeScope) first;
                MutableValue state2 = (MutableValue) second;
                // Only T0.o_2 state can be saved: its value goes through the captured Saver, a
                // null result saves nothing, and any other result is wrapped together with the
                // state's own policy from d().
                if (state2 instanceof T0.o_2) {
                    T0.o_2 stateObject = (T0.o_2) state2;
                    Object saved = ((saveable.LazyHolder.Saver) this.target).save(scope2, stateObject.getValue());
                    if (saved == null) {
                        return null;
                    }
                    X0_2 policy = stateObject.d();
                    return new MutableValue(saved, policy);
                }
                throw new IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
            }
            case 12: {
                // Adds the change set to the observer's pending reference without a lock: null
                // becomes the set itself, a single Set becomes a two-element list, a List gets the
                // set appended, and anything else is raised as an error.
                Set changes3 = (Set) first;
                T0.f_2 snapshot3 = (T0.f_2) second;
                // Queues the change set atomically, retrying when another thread updated the queue first.
                while (true) {
                    T0.u_2 observer = (T0.u_2) this.target;
                    AtomicReference pending = observer.b;
                    Object previous = pending.get();
                    Collection updated;
                    if (previous == null) {
                        updated = (Collection) changes3;
                    } else if (previous instanceof Set) {
                        // Each attempt builds a new collection from the value it read, so a lost
                        // race leaves nothing half-updated.
                        updated = Arrays.asList(new Set[]{(Set) previous, changes3});
                    } else {
                        if (!(previous instanceof List)) {
                            runtime.RuntimeErrors.raise("Unexpected notification");
                            throw new kotlin.KotlinNothingValueException();
                        }
                        updated = CollectionsKt.plus((Collection) previous, Collections.singletonList(changes3));
                    }
                    // The inner loop retries compareAndSet only while the reference still holds
                    // previous; once it changes, the outer loop reads it again and rebuilds
                    // updated.
                    do {
                        if (pending.compareAndSet(previous, updated)) {
                            // After a successful swap, if c() is true, a C0.r_2 task built from
                            // the observer is handed to observer.a.
                            if (observer.c()) {
                                C0.r_2 applyTask = new C0.r_2(observer, 20);
                                observer.a.invoke(applyTask);
                            }
                            return Unit.INSTANCE;
                        }
                    } while (pending.get() == previous);
                }
            }
            case 13: {
                // Same composable pattern as case 0, calling a on the target.
                runtime.Composer composer4 = (runtime.Composer) first;
                ((Integer) second).getClass();
                ((b0.L_2) this.target).a(composer4, runtime.ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                // Launches G0_2 with both floats on the scroll state's z0() scope and returns TRUE
                // without waiting for the coroutine.
                float floatValue = ((Float) first).floatValue();
                float floatValue2 = ((Float) second).floatValue();
                I0_2 scrollState = (I0_2) this.target;
                kotlinx.coroutines.BuildersKt.launch(scrollState.z0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new G0_2(scrollState, floatValue, floatValue2, null));
                return Boolean.TRUE;
            }
            case 15: {
                // Passes 0, the packed size and the layout direction to the target's a and wraps
                // the resulting long in R1.j_2.
                units.PixelSize size = (units.PixelSize) first;
                unit.LayoutDirection layoutDirection = (unit.LayoutDirection) second;
                long packed = size.packedValue;
                long position = ((V0.j_2) this.target).a(0L, packed, layoutDirection);
                return new R1.j_2(position);
            }
            case 16: {
                // Splits the bounded max width into three columns after subtracting two spacings,
                // giving the leftover pixels one each to the first columns.
                unit.Density density = (unit.Density) first;
                unit.Bounds constraints = (unit.Bounds) second;
                // An unbounded max width, reported as Integer.MAX_VALUE, is rejected as an illegal
                // argument.
                if (unit.Bounds.maxWidth(constraints.packed) == Integer.MAX_VALUE) {
                    checks.Preconditions.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = unit.Bounds.maxWidth(constraints.packed);
                j0.h_2 arrangement = (j0.h_2) this.target;
                // For example, width 1001 with spacing rounding to 8 px leaves 985, so cellWidth
                // 328 with remainder 1 gives sizes 329, 328 and 328.
                int available = width - (density.roundToPixels(arrangement.getSpacing_D9Ej5fM()) * 2);
                int cellWidth = available / 3;
                int remainder = available % 3;
                ArrayList sizes = new ArrayList(3);
                for (int column = 0; column < 3; column++) {
                    sizes.add(Integer.valueOf(cellWidth + (column < remainder ? 1 : 0)));
                }
                int[] cellSizes = CollectionsKt.toIntArray(sizes);
                int[] positions = new int[cellSizes.length];
                // The arrangement fills positions for these cell sizes, and the direction is
                // always left to right here.
                arrangement.a(density, width, cellSizes, unit.LayoutDirection.Ltr, positions);
                return new m0.q_2(cellSizes, positions);
            }
            case 17: {
                // Same composable pattern as case 0, for the captured conversation item.
                runtime.Composer composer5 = (runtime.Composer) first;
                ((Integer) second).getClass();
                Q_2.h((ConversationItem) this.target, composer5, runtime.ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                // Ignores the change and passes the offset's packed field a to the target's e.
                o1.r_2 change2 = (o1.r_2) first;
                long position2 = ((b1.b_2) second).a;
                ((i0_2) this.target).e(position2);
                return Unit.INSTANCE;
            }
            default: {
                // Any unlisted kind lands here and runs the composable pattern of case 0 on an
                // A0_2 target.
                runtime.Composer composer6 = (runtime.Composer) first;
                ((Integer) second).getClass();
                ((A0_2) this.target).a(composer6, runtime.ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
