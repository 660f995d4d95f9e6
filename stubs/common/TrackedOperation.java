// Stand-in for WorkManager's Operation, and its IN_PROGRESS state.
package common;

import base.BaseState;

public interface TrackedOperation {
    BaseState IN_PROGRESS = new BaseState();
}
