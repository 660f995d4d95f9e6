package app.compose.lambda;

import E0.l0_2;

import G0.F5_2;
import G0.V2_2;
import G0.a0_2;
import G0.f0_2;
import G0.t4_2;
import G0.u4_2;

import J0.B0_2;
import J0.C0_2;
import J0.H0_2;
import J0.K0_2;
import J0.X0_2;
import J0.g0_2;
import J0.o0_2;

import Y.V_2;

import android.graphics.RectF;

import b0.m0_2;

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
     * Selects the body in invoke; each value expects target and both arguments of its own types.
     */
    public final int kind;
    public final Object target;

    public DispatchingLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The middle argument is ignored.
     */
    public DispatchingLambda(Object target, int unused, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the arrangement is kept; the columns argument is not stored.
     */
    public DispatchingLambda(m0.a_2 columns, j0.h_2 arrangement) {
        this.kind = 16;
        this.target = arrangement;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                J0.o_2 composer = (J0.o_2) first;
                ((Integer) second).getClass();
                M7.f_2.F((HostContent) this.target, composer, J0.b_2.B(1));
                return Unit.a;
            }
            case 1: {
                RectF firstBounds = (RectF) first;
                RectF secondBounds = (RectF) second;
                b1.c_2 rect = c1.M_2.H(firstBounds);
                b1.c_2 otherRect = c1.M_2.H(secondBounds);
                // A selector value of 8 picks the g relation between the two rects; any other
                // value tests whether the first rect's b point lies in the second.
                switch (((A6.j_2) this.target).a) {
                    case 8:
                        return Boolean.valueOf(rect.g(otherRect));
                    default:
                        return Boolean.valueOf(otherRect.a(rect.b()));
                }
            }
            case 2: {
                o1.r_2 change = (o1.r_2) first;
                b1.b_2 offset = (b1.b_2) second;
                f0_2 state = (f0_2) this.target;
                // Launches the work in the state's scope and returns at once.
                gb.I_2.B(state.z0(), null, null, new a0_2(state, offset, null), 3);
                return Unit.a;
            }
            case 3: {
                R1.l size = (R1.l) first;
                R1.l otherSize = (R1.l) second;
                // Ignores both sizes and returns the captured value.
                return (m0_2) this.target;
            }
            case 4: {
                J0.o_2 composer2 = (J0.o_2) first;
                ((Integer) second).getClass();
                ((V2_2) this.target).Content(composer2, J0.b_2.B(1));
                return Unit.a;
            }
            case 5: {
                R1.l size = (R1.l) first;
                // The sheet's full height; Hidden always sits at this offset, off screen.
                float height = R1.a_2.g(((R1.a_2) second).a);
                Map anchors = new LinkedHashMap();
                u4_2 targetValue = u4_2.Hidden;
                anchors.put(targetValue, Float.valueOf(height));
                t4_2 sheetState = (t4_2) this.target;
                long packed = size.a;
                // The low 32 bits of the packed size are the content height. PartiallyExpanded, at
                // half the height, is offered only for content taller than half and when the flag
                // a is off.
                if (((float) ((int) (packed & 4294967295L))) > height / 2.0f && !sheetState.a) {
                    anchors.put(u4_2.PartiallyExpanded, Float.valueOf(height / 2.0f));
                }
                // Zero-height content gets no Expanded anchor. Otherwise it sits at height minus
                // content, floored at 0, so 1000 high with 300 of content gives 700.
                int contentHeight = (int) (packed & 4294967295L);
                if (contentHeight != 0) {
                    anchors.put(u4_2.Expanded, Float.valueOf(Math.max(0.0f, height - ((float) contentHeight))));
                }
                H0.f0_2 newAnchors = new H0.f0_2(anchors);
                // A current value at ordinal 0 keeps the target at Hidden. Ordinal 1 prefers
                // Expanded, ordinal 2 prefers PartiallyExpanded then Expanded, each falling back
                // to Hidden when the anchor is absent.
                int ordinal = ((u4_2) ((J0.H_2) sheetState.d.h).getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Only three sheet values exist, so any other ordinal throws.
                            throw new Ja.p_2(0);
                        }
                        u4_2 candidate = u4_2.PartiallyExpanded;
                        if (!anchors.containsKey(candidate)) {
                            candidate = u4_2.Expanded;
                            if (!anchors.containsKey(candidate)) {
                                candidate = u4_2.Hidden;
                            }
                        }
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
                J0.o_2 composer3 = (J0.o_2) first;
                ((Integer) second).getClass();
                F5_2.e((V0.r_2) this.target, composer3, J0.b_2.B(7));
                return Unit.a;
            }
            case 7: {
                ((Integer) first).getClass();
                R0.k_2 holder = (R0.k_2) this.target;
                // A value may match several of these types, and each matching step runs.
                if (second instanceof J0.j_2) {
                    Y.M_2 pending = holder.h;
                    if (pending == null) {
                        Y.M_2 empty = V_2.a;
                        // The pending set is created lazily on first use.
                        pending = new Y.M_2();
                        holder.h = pending;
                    }
                    pending.k((J0.j_2) second);
                    holder.f.b((J0.j_2) second);
                }
                if (second instanceof K0_2) {
                    holder.e((K0_2) second);
                }
                if (second instanceof B0_2) {
                    ((B0_2) second).c();
                }
                return Unit.a;
            }
            case 8: {
                Set changes = (Set) first;
                T0.f_2 snapshot = (T0.f_2) second;
                H0_2 recomposer = (H0_2) this.target;
                Object continuation = null;
                // Change sets are recorded only while the recomposer's state is Idle or later,
                // under its lock.
                synchronized (recomposer.b) {
                    if (((C0_2) recomposer.t.getValue()).compareTo(C0_2.Idle) >= 0) {
                        Y.M_2 invalidated = recomposer.g;
                        if (changes instanceof L0.h_2) {
                            Y.M_2 backing = ((L0.h_2) changes).a;
                            Object[] elements = backing.b;
                            long[] metadata = backing.a;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                // Visits every full slot; a control byte below 0x80 marks a full slot.
                                while (true) {
                                    long bits = metadata[group];
                                    if ((((~bits) << 7) & bits & -9187201950435737472L) != -9187201950435737472L) {
                                        // The last group may be partial; count is 8 for full
                                        // groups and smaller for the last one, which ends the
                                        // scan.
                                        int count = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((bits & 255) < 128) {
                                                Object element = elements[(group << 3) + slot];
                                                // Elements not of type x_2 are always recorded; x_2
                                                // elements only when e(1) holds.
                                                if (!(element instanceof T0.x_2) || ((T0.x_2) element).e(1)) {
                                                    invalidated.a(element);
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
                                    invalidated.a(element);
                                }
                            }
                        }
                        continuation = recomposer.w();
                    }
                }
                // The continuation is resumed outside the lock so the resumed code does not run
                // while holding it.
                if (continuation != null) {
                    Ja.s_2 resultCompanion = Ja.u_2.b;
                    ((gb.m) continuation).resumeWith(Unit.a);
                }
                return Unit.a;
            }
            case 9: {
                Set changes2 = (Set) first;
                T0.f_2 snapshot2 = (T0.f_2) second;
                if (changes2 instanceof L0.h_2) {
                    Y.M_2 backing2 = ((L0.h_2) changes2).a;
                    Object[] elements2 = backing2.b;
                    long[] metadata2 = backing2.a;
                    int lastGroup2 = metadata2.length - 2;
                    if (lastGroup2 >= 0) {
                        int group2 = 0;
                        // Visits every full slot; a control byte below 0x80 marks a full slot.
                        while (true) {
                            long bits2 = metadata2[group2];
                            if ((((~bits2) << 7) & bits2 & -9187201950435737472L) != -9187201950435737472L) {
                                int count2 = 8 - ((~(group2 - lastGroup2)) >>> 31);
                                for (int slot2 = 0; slot2 < count2; slot2++) {
                                    if ((bits2 & 255) < 128) {
                                        Object element2 = elements2[(group2 << 3) + slot2];
                                        // The first element that passes notifies the target once
                                        // with the whole set and stops scanning.
                                        if (!(element2 instanceof T0.x_2) || ((T0.x_2) element2).e(4)) {
                                            ((ib.j_2) this.target).h(changes2);
                                            return Unit.a;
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
                    // An empty collection notifies nothing.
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
                return Unit.a;
            }
            case 10: {
                S0.m scope = (S0.m) first;
                // Delegates to the captured saver, then checks each non-null item can be saved by
                // the scope's registry.
                List list = (List) ((Function2) this.target).invoke(scope, second);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        S0.g_2 registry = ((S0.c_2) scope).b;
                        if (registry != null && !registry.a(item)) {
                            // The message carries the index and item so the failing entry can be
                            // found.
                            throw new IllegalArgumentException(("item at index " + index + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list saves as null, and a non-empty one is copied into a new ArrayList.
                if (!list.isEmpty()) {
                    return new ArrayList(list);
                }
                return null;
            }
            case 11: {
                S0.m scope2 = (S0.m) first;
                g0_2 state2 = (g0_2) second;
                // Only snapshot state objects can be saved here, because their mutation policy
                // must be restored with the value.
                if (state2 instanceof T0.o_2) {
                    T0.o_2 stateObject = (T0.o_2) state2;
                    Object saved = ((S0.k_2) this.target).d(scope2, stateObject.getValue());
                    // If the inner saver returns null, the whole state saves as null.
                    if (saved == null) {
                        return null;
                    }
                    X0_2 policy = stateObject.d();
                    return new o0_2(saved, policy);
                }
                throw new IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
            }
            case 12: {
                Set changes3 = (Set) first;
                T0.f_2 snapshot3 = (T0.f_2) second;
                // Queues the change set atomically, retrying when another thread updated the queue first.
                while (true) {
                    T0.u_2 observer = (T0.u_2) this.target;
                    AtomicReference pending = observer.b;
                    Object previous = pending.get();
                    Collection updated;
                    // The queue holds null, one Set, or a List of Sets; a second set turns a Set
                    // into a two-element list and later sets are appended.
                    if (previous == null) {
                        updated = (Collection) changes3;
                    } else if (previous instanceof Set) {
                        updated = Arrays.asList(new Set[]{(Set) previous, changes3});
                    } else {
                        if (!(previous instanceof List)) {
                            J0.u_2.d("Unexpected notification");
                            throw new Ja.i_2(0);
                        }
                        updated = CollectionsKt.Q((Collection) previous, Collections.singletonList(changes3));
                    }
                    do {
                        if (pending.compareAndSet(previous, updated)) {
                            // Only when c reports true is an apply task scheduled through the
                            // observer's executor.
                            if (observer.c()) {
                                C0.r_2 applyTask = new C0.r_2(observer, 20);
                                observer.a.invoke(applyTask);
                            }
                            return Unit.a;
                        }
                    } while (pending.get() == previous);
                }
            }
            case 13: {
                J0.o_2 composer4 = (J0.o_2) first;
                ((Integer) second).getClass();
                ((b0.L_2) this.target).a(composer4, J0.b_2.B(1));
                return Unit.a;
            }
            case 14: {
                float floatValue = ((Float) first).floatValue();
                float floatValue2 = ((Float) second).floatValue();
                I0_2 scrollState = (I0_2) this.target;
                gb.I_2.B(scrollState.z0(), null, null, new G0_2(scrollState, floatValue, floatValue2, null), 3);
                // Reports the scroll as handled at once, before the launched work runs.
                return Boolean.TRUE;
            }
            case 15: {
                R1.l size = (R1.l) first;
                R1.m layoutDirection = (R1.m) second;
                long packed = size.a;
                // Aligns a zero-size box in the given size, giving the offset of that point.
                long position = ((V0.j_2) this.target).a(0L, packed, layoutDirection);
                return new R1.j_2(position);
            }
            case 16: {
                R1.c_2 density = (R1.c_2) first;
                R1.a_2 constraints = (R1.a_2) second;
                // An unbounded width cannot be divided into columns, so it is reported first.
                if (R1.a_2.h(constraints.a) == Integer.MAX_VALUE) {
                    i0.b_2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = R1.a_2.h(constraints.a);
                j0.h_2 arrangement = (j0.h_2) this.target;
                // Two spacing gaps separate three columns. Width 300 with spacing 10 gives 280
                // available, cells 94, 93, 93; the remainder pixel goes to the leftmost columns.
                int available = width - (density.g0(arrangement.getSpacing_D9Ej5fM()) * 2);
                int cellWidth = available / 3;
                int remainder = available % 3;
                ArrayList sizes = new ArrayList(3);
                for (int column = 0; column < 3; column++) {
                    sizes.add(Integer.valueOf(cellWidth + (column < remainder ? 1 : 0)));
                }
                int[] cellSizes = CollectionsKt.a0(sizes);
                int[] positions = new int[cellSizes.length];
                // Positions are always computed left to right, whatever the layout direction.
                arrangement.a(density, width, cellSizes, R1.m.Ltr, positions);
                return new m0.q_2(cellSizes, positions);
            }
            case 17: {
                J0.o_2 composer5 = (J0.o_2) first;
                ((Integer) second).getClass();
                Q_2.h((l0_2) this.target, composer5, J0.b_2.B(1));
                return Unit.a;
            }
            case 18: {
                o1.r_2 change2 = (o1.r_2) first;
                long position2 = ((b1.b_2) second).a;
                ((i0_2) this.target).e(position2);
                return Unit.a;
            }
            // Every other kind, including 19, expects target to be an A0_2 content holder.
            default: {
                J0.o_2 composer6 = (J0.o_2) first;
                ((Integer) second).getClass();
                ((A0_2) this.target).a(composer6, J0.b_2.B(1));
                return Unit.a;
            }
        }
    }
}
