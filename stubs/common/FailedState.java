// Stand-in for WorkManager's Operation.State.FAILURE and its cause.
package common;

import base.BaseState;

public class FailedState extends BaseState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
