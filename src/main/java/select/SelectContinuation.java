/*
 * Continuation for a suspending select: on resume it stores the result, sets the sign bit of flags
 * with Integer.MIN_VALUE while keeping the other bits, and re-enters the owner's select with
 * itself.
 */
package select;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectContinuation extends ContinuationImpl {
    public int flags;
    public SelectOwner holder;
    public final SelectOwner owner;
    public Object result;

    public SelectContinuation(SelectOwner selectOwner, ContinuationImpl contin) {
        super(contin);
        this.owner = selectOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.select(this);
    }
}
