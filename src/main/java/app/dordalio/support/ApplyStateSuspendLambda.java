/*
 * Wraps a call to the item's applyState as a one-argument suspend block that the coroutine runtime
 * can start. The call passes the item's own active flag.
 */
package app.dordalio.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class ApplyStateSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ConversationItem owner;

    public ApplyStateSuspendLambda(ConversationItem item, Continuation continuation) {
        super(1, continuation);
        this.owner = item;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ApplyStateSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a fresh instance bound to the given continuation and runs its body at
        // once.
        return ((ApplyStateSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConversationItem item = this.owner;
        // active is read when the body runs, not when the lambda was created.
        item.applyState(item.active);
        return Unit.INSTANCE;
    }
}
