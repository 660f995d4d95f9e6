/*
 * Wraps a call to the item's flush as a one-argument suspend block that the coroutine runtime can
 * start.
 */
package app.dordalio.support;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class FlushSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ConversationItem owner;

    public FlushSuspendLambda(ConversationItem item, Continuation continuation) {
        super(1, continuation);
        this.owner = item;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new FlushSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke makes a fresh instance for the given continuation and runs its body
        // immediately.
        return ((FlushSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before flush can run.
        ResultKt.throwOnFailure(obj);
        this.owner.flush();
        return Unit.INSTANCE;
    }
}
