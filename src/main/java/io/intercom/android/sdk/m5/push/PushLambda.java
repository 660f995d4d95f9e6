/*
 * Bundles 26 unrelated one-argument callbacks into one Function1. Kind, fixed at construction,
 * chooses the body, and the single target is cast to whatever type that body needs. The bodies
 * cover string forms of collection and map entries, drag and scroll offset handling, divider
 * clamping, serial descriptor building, drawing a Drawable, semantics, and matching a back-stack
 * entry against a graph. Kinds 6, 8 and 12 repeat one pending-offset algorithm on three different
 * target types. A target or argument of the wrong runtime type fails with ClassCastException
 * inside invoke.
 */
package io.intercom.android.sdk.m5.push;

import A0.j_2;

import semantics.SemanticsKey;

import E0.L_2;
import E0.N_2;

import runtime.DisposableScope;
import runtime.FloatState;
import runtime.ReadableValue;

import L0.e_2;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

import l0.k_2;
import l0.n_2;
import l0.x_2;

import m0.m;
import m0.v_2;

import n0.D_2;
import n0.E_2;
import n0.M_2;

import o0.o_2;

import s1.P_2;
import s1.a0_2;

import sb.i_2;

import divider.DividerState;

import u1.F0_2;
import u1.H_2;
import u1.f_2;

import ub.U_2;
import ub.g0_2;
import ub.h0_2;

import wb.p_2;

import z4.l;
import navigation.Destination;

// Shared function object; kind selects which lambda body runs on the target.
public final class PushLambda implements Function1 {
    public final int kind;
    /**
     * Untyped. Each kind casts it to a different type, and kind 23 passes it to the argument
     * function instead.
     */
    public final Object target;

    public PushLambda(int kind, Object target, Object unused) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Shared locals. result stays 0 unless a drag branch passes its direction gate, and kind
        // 13 also reads it. flag is the value kind 11 returns when its target is null.
        int index = 0;
        Object ret = null;
        o_2 nextPathFrame = null;
        m nextFrame = null;
        n_2 nextItem = null;
        boolean flag = true;
        float result = 0.0F;
        switch (kind) {
            case 0:
                // The captured conversation and the argument are both cast to
                // IntercomPushConversation and handed to IntercomNotificationHandler.b in that
                // order.
                return IntercomNotificationHandler.b((IntercomPushConversation) target, (IntercomPushConversation) arg);
            case 1: {
                a0_2 event = (a0_2) arg;
                e_2 buffer = (e_2) target;
                // Only the first c slots of the backing array are visited, so slots at index c and
                // beyond are never touched.
                Object[] items = buffer.a;
                int count = buffer.c;
                for (; index < count; index++) {
                    ((P_2) items[index]).c();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AbstractCollection col = (AbstractCollection) target;
                // Substitutes the marker text when the collection contains itself, so building its
                // string form cannot recurse forever. Other elements go through String.valueOf,
                // which renders null as "null".
                return arg == col ? "(this Collection)" : String.valueOf(arg);
            }
            case 3: {
                Map.Entry entry = (Map.Entry) arg;
                AbstractMap.Companion entryKind = AbstractMap.Companion;
                AbstractMap map = (AbstractMap) target;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // The key and the value are each checked against the map itself, giving entries
                // like k=v or (this Map)=v, so a map that contains itself does not recurse.
                StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 4:
                ((Integer) arg).intValue();
                // The cast and unboxing still force the argument to be a non-null Integer, but the
                // target is returned unchanged whatever the number is.
                return target;
            case 5: {
                int intValue = (Integer) arg;
                k_2 position = (k_2) target;
                // Combines the given index with the target's own field d in the call to i0.
                return position.i0(intValue, position.d);
            }
            case 6: {
                // The argument is negated on entry and negated back on return, so the caller sees
                // the same sign it passed in.
                float delta = -(Float) arg;
                x_2 constraints = (x_2) target;
                // Direction gate: a negative delta needs d() true and a positive one needs c()
                // true. Otherwise the body is skipped and -0.0 is returned. A zero delta always
                // passes.
                if ((!(delta < 0.0F) || constraints.d()) && (!(delta > 0.0F) || constraints.c())) {
                    // Precondition: no pending offset above 0.5 may be left over from a previous
                    // call, or Preconditions.fail is called.
                    if (!(Math.abs(constraints.h) <= 0.5F)) {
                        checks.Preconditions.fail("entered drag with non-zero pending scroll");
                    }
                    constraints.d = true;
                    // Accumulates into h and acts only once the magnitude passes 0.5. Smaller
                    // amounts stay pending for the next call: two calls of 0.3 leave h at 0.6, and
                    // the second call triggers.
                    if (Math.abs(constraints.h += delta) > 0.5F) {
                        float pendingValue = constraints.h;
                        int round = Math.round(pendingValue);
                        // The rounded pending offset is looked up in the current value of f with b
                        // inverted. A null candidate means nothing applies at that offset.
                        n_2 candidate = ((n_2) constraints.f.getValue()).a(round, !constraints.b);
                        if (candidate != null) {
                            n_2 current = constraints.c;
                            // When c is already set, it must also accept the offset. If c.a
                            // returns null, the candidate is dropped and ret stays null even
                            // though one was found.
                            if (current != null) {
                                n_2 replacement = current.a(round, true);
                                if (replacement != null) {
                                    constraints.c = replacement;
                                    nextItem = candidate;
                                    ret = nextItem;
                                }
                            } else {
                                nextItem = candidate;
                                ret = nextItem;
                            }
                        } else {
                            nextItem = candidate;
                            ret = nextItem;
                        }
                        // With a candidate, g, D_2.o and i run in that order, and i gets the
                        // pending value minus whatever h remains. Without one, any job in k has
                        // k() called and i is given h().
                        if (ret != null) {
                            constraints.g(nextItem, constraints.b, true);
                            D_2.o(constraints.v);
                            constraints.i(pendingValue - constraints.h, nextItem);
                        } else {
                            H_2 job = constraints.k;
                            if (job != null) {
                                job.k();
                            }
                            constraints.i(pendingValue - constraints.h, constraints.h());
                        }
                    }
                    // Whatever remains above 0.5 after dispatch is taken out of the returned delta
                    // and cleared, so the next call's precondition holds. For example, arg 3.0
                    // gives delta -3.0; if h is still -1.0 here, delta becomes -2.0 and 2.0 is
                    // returned.
                    if (!(Math.abs(constraints.h) <= 0.5F)) {
                        delta -= constraints.h;
                        constraints.h = 0.0F;
                    }
                    result = delta;
                }
                return -result;
            }
            case 7: {
                int intValue = (Integer) arg;
                C4.m items_ = (C4.m) target;
                return items_.z(intValue);
            }
            case 8: {
                // Same steps as kind 6, using g as the pending offset, e as the lookup source and
                // j as the job. Unlike kind 6, it does not set a flag on entry.
                float delta = -(Float) arg;
                v_2 transition = (v_2) target;
                if ((!(delta < 0.0F) || transition.d()) && (!(delta > 0.0F) || transition.c())) {
                    if (!(Math.abs(transition.g) <= 0.5F)) {
                        checks.Preconditions.fail("entered drag with non-zero pending scroll");
                    }
                    // A single call of 0.4 leaves g pending at 0.4 and returns the full 0.4
                    // without dispatching anything.
                    if (Math.abs(transition.g += delta) > 0.5F) {
                        float pending = transition.g;
                        int index2 = kotlin.math.MathKt.roundToInt(pending);
                        m candidate = ((m) transition.e.getValue()).a(index2, !transition.b);
                        if (candidate != null) {
                            m current = transition.c;
                            if (current != null) {
                                m replacement = current.a(index2, true);
                                if (replacement != null) {
                                    transition.c = replacement;
                                    nextFrame = candidate;
                                    ret = nextFrame;
                                }
                            } else {
                                nextFrame = candidate;
                                ret = nextFrame;
                            }
                        } else {
                            nextFrame = candidate;
                            ret = nextFrame;
                        }
                        if (ret != null) {
                            transition.f(nextFrame, transition.b, true);
                            D_2.o(transition.r);
                            transition.h(pending - transition.g, nextFrame);
                        } else {
                            H_2 job = transition.j;
                            if (job != null) {
                                job.k();
                            }
                            // When no candidate was accepted, the fallback passes g() as the item.
                            transition.h(pending - transition.g, transition.g());
                        }
                    }
                    if (!(Math.abs(transition.g) <= 0.5F)) {
                        delta -= transition.g;
                        transition.g = 0.0F;
                    }
                    result = delta;
                }
                return -result;
            }
            case 9: {
                // Kinds 9 and 10 each return a new j_2 wrapping the target. Kind 9 tags it 9 and
                // kind 10 tags it 11, so the tags do not follow the kind numbers.
                DisposableScope effectScope = (DisposableScope) arg;
                E_2 state = (E_2) target;
                return new j_2(state, 9);
            }
            case 10: {
                DisposableScope effectScope = (DisposableScope) arg;
                M_2 handle = (M_2) target;
                return new j_2(handle, 11);
            }
            case 11: {
                S0.g_2 entry = (S0.g_2) target;
                // A null entry yields true through flag instead of calling a.
                return entry != null ? entry.a(arg) : flag;
            }
            case 12: {
                // Same steps as kind 6 over fields o (pending), d (lookup source), b (current) and
                // h (job). The fallback re-reads d's value instead of calling a method.
                float delta = -(Float) arg;
                o0.x_2 pathState = (o0.x_2) target;
                if ((!(delta < 0.0F) || pathState.d()) && (!(delta > 0.0F) || pathState.c())) {
                    if (!(Math.abs(pathState.o) <= 0.5F)) {
                        checks.Preconditions.fail("entered drag with non-zero pending scroll");
                    }
                    if (Math.abs(pathState.o += delta) > 0.5F) {
                        float pendingOffset = pathState.o;
                        int index2 = kotlin.math.MathKt.roundToInt(pendingOffset);
                        ReadableValue stateFlow = pathState.d;
                        o_2 candidate = ((o_2) stateFlow.getValue()).a(index2, !pathState.a);
                        if (candidate != null) {
                            o_2 current = pathState.b;
                            if (current != null) {
                                o_2 replacement = current.a(index2, true);
                                if (replacement != null) {
                                    pathState.b = replacement;
                                    nextPathFrame = candidate;
                                    ret = nextPathFrame;
                                }
                            } else {
                                nextPathFrame = candidate;
                                ret = nextPathFrame;
                            }
                        } else {
                            nextPathFrame = candidate;
                            ret = nextPathFrame;
                        }
                        if (ret != null) {
                            pathState.f(nextPathFrame, pathState.a, true);
                            D_2.o(pathState.u);
                            pathState.h(pendingOffset - pathState.o, nextPathFrame);
                        } else {
                            H_2 job = pathState.h;
                            if (job != null) {
                                job.k();
                            }
                            pathState.h(pendingOffset - pathState.o, (o_2) stateFlow.getValue());
                        }
                    }
                    if (!(Math.abs(pathState.o) <= 0.5F)) {
                        delta -= pathState.o;
                        pathState.o = 0.0F;
                    }
                    result = delta;
                }
                return -result;
            }
            case 13: {
                float floatValue = (Float) arg;
                p0.H_2 flingBehavior = (p0.H_2) target;
                // When o() is zero, the still-zero result is rounded instead, so the step is 0 and
                // no division by zero happens.
                int scrollOffset = flingBehavior.b.o();
                app.scroll.ScrollState scrollState = flingBehavior.b;
                // roundToInt rounds halves up: arg 250 with o() at 100 gives 2.5, which rounds to
                // 3. With k() at 4, j(7) is then stored through s.h.
                int delta = kotlin.math.MathKt.roundToInt(scrollOffset != 0 ? floatValue / scrollState.o() : result);
                int index2 = scrollState.j(scrollState.k() + delta);
                scrollState.s.h(index2);
                return Unit.INSTANCE;
            }
            case 14: {
                sb.a_2 builder2 = (sb.a_2) arg;
                // Adds a type element first, then a value element whose name wraps
                // polymorphic.a.d() in kotlinx.serialization.Polymorphic<...>; d() returning Foo
                // gives kotlinx.serialization.Polymorphic<Foo>. The builder's b is then copied
                // from the target's b.
                sb.a_2.a(builder2, "type", g0_2.b);
                qb.e_2 polymorphic = (qb.e_2) target;
                sb.a_2.a(builder2, "value",
                        com.bumptech.glide.e_2.k("kotlinx.serialization.Polymorphic<" + polymorphic.a.d() + ">", i_2.h,
                        new sb.g_2[0]));
                builder2.b = polymorphic.b;
                return Unit.INSTANCE;
            }
            case 15: {
                int intValue = (Integer) arg;
                sb.h_2 elements = (sb.h_2) target;
                // The index must be valid for both f and g, or an ArrayIndexOutOfBoundsException
                // is thrown. For example, f[1] "id" with g[1].a() "Int" gives "id: Int".
                return elements.f[intValue] + ": " + elements.g[intValue].a();
            }
            case 16: {
                semantics.SemanticsReceiver semantics = (semantics.SemanticsReceiver) arg;
                SemanticsKey key2 = N_2.c;
                // The annotation is built from target.a() with the Cursor and Middle constants and
                // true, and is put into the config under N_2.c.
                E0.M_2 annotation = new E0.M_2(t0.H_2.Cursor, ((E0.m) target).a(), L_2.Middle, true);
                ((semantics.SemanticsConfig) semantics).put(key2, annotation);
                return Unit.INSTANCE;
            }
            case 17: {
                float floatValue = (Float) arg;
                DividerState dividerState = (DividerState) target;
                FloatState first = dividerState.a;
                // Clamps first so that first plus the delta stays between 0 and second's value,
                // and returns the delta actually applied. With first 80, second 100 and arg 30,
                // next is 110, so only 20 is applied and first becomes 100. Arg -90 gives next
                // -10, so -80 is applied and first becomes 0.
                float next = first.g() + floatValue;
                FloatState second = dividerState.b;
                float clampedFloat;
                if (next > second.g()) {
                    clampedFloat = second.g() - first.g();
                } else if (next < 0.0F) {
                    clampedFloat = -first.g();
                } else {
                    clampedFloat = floatValue;
                }
                first.h(first.g() + clampedFloat);
                return clampedFloat;
            }
            case 18: {
                int intValue = (Integer) arg;
                U_2 union = (U_2) target;
                // Like kind 15, but the name comes from array e and the described part from
                // i(index).
                return union.e[intValue] + ": " + union.i(intValue).a();
            }
            case 19: {
                sb.a_2 builder3 = (sb.a_2) arg;
                h0_2 triple = (h0_2) target;
                // Elements are added in the fixed order first, second, third, each using the
                // descriptor of the matching serializer held by the target.
                sb.a_2.a(builder3, "first", triple.a.getDescriptor());
                sb.a_2.a(builder3, "second", triple.b.getDescriptor());
                sb.a_2.a(builder3, "third", triple.c.getDescriptor());
                return Unit.INSTANCE;
            }
            case 20: {
                vb.n_2 value = (vb.n_2) arg;
                p_2 formField = (p_2) target;
                // CollectionsKt.last throws NoSuchElementException when a is empty, so a must hold
                // at least one string before L receives its last one with the value.
                formField.L((String) CollectionsKt.last(formField.a), value);
                return Unit.INSTANCE;
            }
            case 21: {
                drawing.DrawScope scope = (drawing.DrawScope) arg;
                c1.p_2 context = scope.d0().i();
                // The size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits.
                int width = (int) Float.intBitsToFloat((int) (scope.e() >> 32));
                int height = (int) Float.intBitsToFloat((int) (scope.e() & 0xffffffffL));
                Drawable drawable = (Drawable) target;
                // The int casts truncate toward zero, so a size of 100.7 by 40.2 gives bounds 0,
                // 0, 100, 40 before the drawable draws onto the context's canvas.
                drawable.setBounds(0, 0, width, height);
                Canvas canvas = c1.c_2.a;
                drawable.draw(((c1.b_2) context).a);
                return Unit.INSTANCE;
            }
            case 22: {
                v0.a_2 event2 = (v0.a_2) arg;
                z0.b_2 node = (z0.b_2) target;
                // Calls node.q with the event and the composition local value read for node
                // through f_2.h.
                node.q.invoke(event2, f_2.h(node, AndroidCompositionLocals_androidKt.b));
                return Unit.INSTANCE;
            }
            // Roles are reversed here: the argument is the function, and the target is what it
            // receives.
            case 23:
                ((Function1) arg).invoke((v0.a_2) target);
                return Unit.INSTANCE;
            case 24: {
                F0_2 delegate = (F0_2) arg;
                // Any other delegate type throws IllegalStateException, so this key only works
                // when attached to the expected node type.
                if (!(delegate instanceof z0.a_2)) {
                    throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                // The matched node's o field is itself a PushLambda. It is handed to the target
                // callback, and true is always returned.
                PushLambda dataNode = ((z0.a_2) delegate).o;
                ((PushLambda) target).invoke(dataNode);
                return Boolean.TRUE;
            }
            default: {
                navigation.BackStackEntry entry2 = (navigation.BackStackEntry) arg;
                Destination route = entry2.destination;
                if (route == null) {
                    route = null;
                }
                // An entry with no destination yields null.
                if (route != null) {
                    Bundle callbacks = entry2.arguments;
                    z4.L_2 graph = (z4.L_2) target;
                    Destination match = graph.c(route);
                    // Returns the original entry when the graph's match equals its destination. A
                    // different match gets a new entry built from the matched destination, the
                    // arguments it derives from the entry's bundle, and values from the graph's
                    // holder. No match yields null.
                    if (match != null) {
                        if (match.equals(route)) {
                            ret = entry2;
                        } else {
                            l destination = graph.b();
                            Bundle bundle = match.a(callbacks);
                            C4.h_2 holder = destination.h.b;
                            ret = m3.h_2.e(holder.a.c, match, bundle, holder.i(), holder.o);
                        }
                    }
                }
                return ret;
            }
        }
    }

    /**
     * Two-argument form that sets the same two fields as the three-argument constructor.
     */
    public PushLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
