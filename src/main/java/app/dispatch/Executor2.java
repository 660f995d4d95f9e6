package app.dispatch;

import Oa.i_2;

/**
 * Async entry point; the result may be COROUTINE_SUSPENDED.
 */
public interface Executor2 {
    Object execute(HostScope hostScope, i_2 continuation);
}
