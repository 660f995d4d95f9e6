/*
 * Bundles several one-argument Kotlin lambda bodies into one class; kind picks the body, and each
 * body reads up to three captured objects. Kind 0 merges load states through
 * MutableCombinedLoadStateCollection.computeNewState, and kind 1 draws a captured view onto a
 * DrawScope's native canvas. Kind 2 visits traversal nodes and stops at the first match, and kind
 * 3 builds a new object from its captures while ignoring its argument. Kind 4 applies alpha, scale
 * and transform origin to a graphics layer, kind 5 picks a transform origin for a state, and any
 * other kind runs a focus-search step.
 */
package app.paging.flow;

import android.graphics.Canvas;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MultiLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int kind;
    /**
     * The meaning depends on kind. For example, kind 0 reads the collection, the new source
     * LoadStates and the remote LoadStates, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object value) {
        graphics.TransformOrigin origin = null;
        boolean found = false;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                CombinedStates current = (CombinedStates) value;
                LoadStates remote = (LoadStates) third;
                return MutableCombinedLoadStateCollection.computeNewState((MutableCombinedLoadStateCollection) first, current, (LoadStates) second, remote);
            }
            case 1: {
                c1.p_2 canvas = ((drawing.DrawScope) value).d0().i();
                U1.k_2 holder = (U1.u_2) first;
                // A GONE view is not drawn. Otherwise holder.x is true only while the draw runs
                // and is reset afterwards, and nothing is drawn while owner is null.
                if (holder.getView().getVisibility() != View.GONE) {
                    holder.x = true;
                    v1.v_2 owner = ((u1.H_2) second).m_2;
                    if (owner != null) {
                        Canvas emptyCanvas = c1.c_2.a;
                        Canvas nativeCanvas = ((c1.b_2) canvas).a;
                        owner.getAndroidViewsHandler$ui_release().getClass();
                        ((U1.u_2) third).draw(nativeCanvas);
                    }
                    holder.x = false;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                u1.F0_2 node = (u1.F0_2) value;
                Y0.f_2 target = (Y0.f_2) node;
                Y0.f_2 self = (Y0.f_2) second;
                u1.E0_2 action;
                // On a match the node is stored in the shared ObjectRef and traversal is
                // cancelled, so the ref holds the first matching node; nodes that don't match let
                // traversal continue.
                if (((Y0.a_2) ((v1.v_2) u1.f_2.x(self)).getDragAndDropManager()).b.contains(target)
                        && android.support.v4.media.session.a_2.b(target, com.bumptech.glide.c_2.u((Qb.g_2) third))) {
                    ((Ref.ObjectRef) first).element = node;
                    action = u1.E0_2.CancelTraversal;
                } else {
                    action = u1.E0_2.ContinueTraversal;
                }
                return action;
            }
            case 3: {
                return new A4.r_2((T0.r_2) first, second, (a0.u_2) third);
            }
            case 4: {
                graphics.LayerScope graphicsLayer = (graphics.LayerScope) value;
                runtime.ReadableValue alpha = (runtime.ReadableValue) first;
                // A null ReadableValue falls back to the identity value: alpha 1, scale 1 and a
                // Center origin. One scale value drives both X and Y.
                graphicsLayer.setAlpha(alpha != null ? ((Number) alpha.getValue()).floatValue() : 1.0F);
                runtime.ReadableValue scale = (runtime.ReadableValue) second;
                graphicsLayer.setScaleX(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0F);
                graphicsLayer.setScaleY(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0F);
                runtime.ReadableValue transformOrigin = (runtime.ReadableValue) third;
                graphicsLayer.setTransformOrigin(transformOrigin != null ? ((graphics.TransformOrigin) transformOrigin.getValue()).packedValue : graphics.TransformOrigin.Center);
                return Unit.INSTANCE;
            }
            case 5: {
                int ordinal = ((a0.H_2) value).ordinal();
                a0.S_2 enter = (a0.S_2) second;
                a0.U_2 exit = (a0.U_2) third;
                // Ordinal 0 prefers the enter scale's origin, then the exit one; ordinal 1 uses
                // first directly; ordinal 2 prefers exit, then enter; any other ordinal throws.
                // For example, ordinal 2 with no exit scale but an enter scale yields the enter
                // origin.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        a0.a0_2 exitScale = ((a0.V_2) exit).c.d;
                        if (exitScale != null) {
                            origin = new graphics.TransformOrigin(exitScale.b);
                        } else {
                            a0.a0_2 enterScale = ((a0.T_2) enter).b.d;
                            if (enterScale != null) {
                                origin = new graphics.TransformOrigin(enterScale.b);
                            }
                        }
                    } else {
                        origin = (graphics.TransformOrigin) first;
                    }
                } else {
                    a0.a0_2 enterScale = ((a0.T_2) enter).b.d;
                    if (enterScale != null) {
                        origin = new graphics.TransformOrigin(enterScale.b);
                    } else {
                        a0.a0_2 exitScale = ((a0.V_2) exit).c.d;
                        if (exitScale != null) {
                            origin = new graphics.TransformOrigin(exitScale.b);
                        }
                    }
                }
                // Center is used when neither transition supplies an origin.
                long packed = origin != null ? origin.packedValue : graphics.TransformOrigin.Center;
                return new graphics.TransformOrigin(packed);
            }
            default: {
                a1.w_2 it = (a1.w_2) value;
                // Reaching first itself yields false without calling the callback, reaching the
                // root throws, and any other node yields the callback's Boolean.
                if (!Intrinsics.areEqual(it, (a1.w_2) first)) {
                    if (Intrinsics.areEqual(it, ((a1.m) second).c)) {
                        throw new IllegalStateException("Focus search landed at the root.");
                    }
                    found = (Boolean) ((Function1) third).invoke(it);
                }
                return found;
            }
        }
    }

    /**
     * Sets kind 6, which has no case of its own and so runs the default focus-search body.
     */
    public MultiLambda(a1.w_2 target, a1.m owner, Function1 onFound) {
        super(1);
        kind = 6;
        first = target;
        second = owner;
        third = onFound;
    }

    public MultiLambda(Object first, Object second, Object third, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
