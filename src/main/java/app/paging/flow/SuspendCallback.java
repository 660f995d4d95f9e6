/*
 * A three-argument suspend lambda with two bodies chosen by kind. invoke ignores its first two
 * arguments, builds a new instance bound to the given continuation and runs its body at once. Kind
 * 0 just dereferences the captured owner, while any other kind sets the captured BooleanRef to
 * true so the caller can see it ran.
 */
package app.paging.flow;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class SuspendCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object captured;

    public SuspendCallback(Object captured, kotlin.coroutines.Continuation completion, int kind) {
        super(3, completion);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (kind) {
            case 0:
                // Each call gets its own instance, tied to that call's continuation.
                return new SuspendCallback((CompletionOwner) captured, completion, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new SuspendCallback((Ref.BooleanRef) captured, completion, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object captured = this.captured;
        switch (kind) {
            case 0:
                // only requires the owner to be present
                ((CompletionOwner) captured).getClass();
                return Unit.INSTANCE;
            default:
                ((Ref.BooleanRef) captured).element = true;
                return Unit.INSTANCE;
        }
    }
}
