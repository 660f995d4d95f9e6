/*
 * A suspend lambda that copies a packed offset into an OffsetHolder. invoke creates a fresh
 * instance bound to the continuation passed as the third argument, stores the second argument's
 * packed value and runs the body at once. The body never suspends and writes x and y into the
 * shared target.
 */
package app.ui.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import geometry.Offset;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;

public final class OffsetUpdateSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public long packedOffset;
    public final OffsetHolder target;

    public OffsetUpdateSuspend(OffsetHolder target, Continuation continuation) {
        super(3, continuation);
        this.target = target;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        OffsetUpdateSuspend offsetUpdateSuspend = new OffsetUpdateSuspend(this.target, (Continuation) obj3);
        // Only the second argument is used; the first argument is ignored.
        offsetUpdateSuspend.packedOffset = ((Offset) obj2).packedValue;
        return offsetUpdateSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long packed = this.packedOffset;
        OffsetHolder target = this.target;
        // The high 32 bits hold x, the low 32 bits hold y.
        target.x = Float.intBitsToFloat((int) (packed >> 32));
        // For example, a packed value of 0x3F80000040000000 yields x = 1.0 and y = 2.0.
        target.y = Float.intBitsToFloat((int) (packed & 4294967295L));
        return Unit.INSTANCE;
    }
}
