// Stand-in for the paging library's MutableCombinedLoadStateCollection, which the registry serves only
// over its own LoadStates type: it keeps the states combined from the paging source and the remote
// mediator (MultiLambda kind 0 computes each combination) and hands each new one to its listeners.
package app.paging.flow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

public class MutableCombinedLoadStateCollection {
    public CombinedStates state;
    public final List<Function1> listeners = new CopyOnWriteArrayList<>();

    public void set(LoadStates source, LoadStates remote) {
        CombinedStates next = (CombinedStates) new MultiLambda(this, source, remote, 0).invoke(state);
        if (!next.equals(state)) {
            state = next;
            for (Function1 listener : listeners) {
                listener.invoke(next);
            }
        }
    }

    public static CombinedStates computeNewState(MutableCombinedLoadStateCollection collection, CombinedStates previous,
            LoadStates source, LoadStates remote) {
        LoadState sourceRefresh = source.getRefresh();
        return new CombinedStates(
                combine(previous == null ? null : previous.getRefresh(), sourceRefresh, sourceRefresh, remote == null ? null : remote.getRefresh()),
                combine(previous == null ? null : previous.getPrepend(), sourceRefresh, source.getPrepend(), remote == null ? null : remote.getPrepend()),
                combine(previous == null ? null : previous.getAppend(), sourceRefresh, source.getAppend(), remote == null ? null : remote.getAppend()),
                source, remote);
    }

    /**
     * Without a mediator the source's state is shown. With one, the mediator's is, except that a
     * shown Loading stays until the source's refresh and the mediator have both stopped loading,
     * or the mediator fails.
     */
    private static LoadState combine(LoadState previous, LoadState sourceRefresh, LoadState source, LoadState remote) {
        if (remote == null) {
            return source;
        }
        if (previous instanceof LoadStateLoading && !(remote instanceof LoadStateError)
                && !(sourceRefresh instanceof LoadStateNotLoading && remote instanceof LoadStateNotLoading)) {
            return previous;
        }
        return remote;
    }
}
