package app.dispatch;

import kotlin.coroutines.Continuation;

/**
 * Async entry point; the result may be COROUTINE_SUSPENDED.
 */
public interface Executor2 {
    Object execute(HostScope hostScope, Continuation continuation);
}
