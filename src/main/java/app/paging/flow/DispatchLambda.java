/*
 * Packs several unrelated two-argument Kotlin lambda bodies into one class; kind picks the body
 * and captured is the single object it reads. Kind 0 pushes a new load state into two
 * PageFetcherState holders, and kind 1 folds modifier elements, building those that carry a
 * factory. Kinds 2, 7 and 8 are composable bodies that can skip, kinds 3, 4 and the default run a
 * Content method again with new flags, kind 5 passes its arguments on, and kind 6 tests two
 * states. Arguments are cast to the types the chosen kind expects, so the caller must pair kind
 * and captured correctly.
 */
package app.paging.flow;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import modifier.ChatContent;

import semantics.SemanticsModifiers;

import ui.ComposedModifiers;

public final class DispatchLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int kind;
    /**
     * Its runtime type is set by kind: a LoadStateValue for 0, a Composer for 1, a MutableValue
     * holding content for 2, a List of content lambdas for 7, and a view for 8 and the default. A
     * mismatch throws ClassCastException when invoke runs.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                PageFetcherState adapterState = (PageFetcherState) first;
                PageFetcherState downstreamState = (PageFetcherState) second;
                LoadStateValue loadState = (LoadStateValue) captured;
                // The PREPEND test compares against the first holder and the APPEND test against
                // the second, each on its own, so one call may update both, one or neither. The
                // field is stored before dispatch, so anything that reads it during dispatch sees
                // the new state.
                if (LoadStateUtils.shouldUpdate(loadState, adapterState.loadState, LoadType.PREPEND)) {
                    adapterState.loadState = loadState;
                    adapterState.channel.dispatch(loadState);
                }
                if (LoadStateUtils.shouldUpdate(loadState, downstreamState.loadState, LoadType.APPEND)) {
                    downstreamState.loadState = loadState;
                    downstreamState.channel.dispatch(loadState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChatContent accumulated = (ChatContent) first;
                ChatContent element = (V0.p_2) second;
                // An element that carries a factory is replaced by what the factory returns, built
                // with the captured composer and materialized, before it is chained. Other
                // elements are chained unchanged.
                if (element instanceof V0.m) {
                    Function3 factory = ((V0.m) element).a;
                    runtime.Composer composer = (runtime.Composer) captured;
                    element = ComposedModifiers.materializeModifier(composer, (ChatContent) factory.invoke(ChatContent.Companion, composer, 0));
                }
                return accumulated.then(element);
            }
            case 2: {
                runtime.Composer composer = (runtime.Composer) first;
                int changed = ((Number) second).intValue();
                // Reading changed: low two bits equal to 2 allow skipping, and bit 0 forces
                // execution. For example, changed 2 gives shouldRun false and force 0, while
                // changed 3 gives true and 1.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRun)) {
                    ChatContent modifier = ChatContent.Companion;
                    // the semantics callback is remembered once and reused afterwards
                    Object remembered = impl.rememberedValue();
                    if (remembered == runtime.Composer.Empty) {
                        remembered = V1.d_2.g;
                        impl.updateRememberedValue(remembered);
                    }
                    a.a_2.d(SemanticsModifiers.semantics(modifier, false, (Function1) remembered), (Function2) ((runtime.MutableValue) captured).getValue(), impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                runtime.Composer composer = (runtime.Composer) first;
                ((Number) second).intValue();
                // The incoming changed value is dropped and rebuilt from the constant 1, the bit
                // the other kinds read as the force flag, so Content runs again with new flags.
                int flags = runtime.ComposerUtils.updateChangedFlags(1);
                ((V1.y_2) captured).Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                runtime.Composer composer = (runtime.Composer) first;
                ((Number) second).intValue();
                int flags = runtime.ComposerUtils.updateChangedFlags(1);
                ((V1.D_2) captured).Content(composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int index = ((Number) first).intValue();
                C1.o_2 node = (C1.o_2) second;
                ((X0.c_2) captured).k(index, node);
                return Unit.INSTANCE;
            }
            case 6: {
                a0.H_2 current = (a0.H_2) first;
                a0.H_2 target = (a0.H_2) second;
                a0.H_2 postExit = a0.H_2.PostExit;
                // True only when both states are PostExit and the flag read from captured is
                // false. If either state differs, && stops before captured is read.
                return current == postExit && target == postExit && !((a0.V_2) captured).c.e;
            }
            case 7: {
                runtime.Composer composer = (runtime.Composer) first;
                int changed = ((Number) second).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRun)) {
                    List children = (List) captured;
                    int size = children.size();
                    for (int index = 0; index < size; index++) {
                        Function2 content = (Function2) children.get(index);
                        int keyHash = Long.hashCode(impl.compositeKeyHashCode);
                        Function0 factory = node.NodeUpdaters.factory;
                        impl.startReusableNode();
                        // While inserting, a new node is built from the factory; otherwise the
                        // node already in this slot is reused.
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        Function2 hashSetter = node.NodeUpdaters.setKeyHash;
                        // The hash is written on insert or when the remembered value no longer
                        // matches, so unchanged nodes skip the update.
                        if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) {
                            animation.NodeOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, hashSetter);
                        }
                        content.invoke(impl, 0);
                        // Closes the node group opened by startReusableNode. Each pass of the loop
                        // must pair the two, or the group structure goes out of step.
                        impl.end(true);
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                runtime.Composer composer = (runtime.Composer) first;
                int changed = ((Number) second).intValue();
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRun)) {
                    ((platform.ComposeViewBase) captured).Content(impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) first;
                ((Number) second).intValue();
                int flags = runtime.ComposerUtils.updateChangedFlags(1);
                ((ComposeView) captured).Content(composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public DispatchLambda(Object captured, int kind) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    // the second argument is not used
    public DispatchLambda(platform.ComposeViewBase view, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.captured = view;
    }
}
