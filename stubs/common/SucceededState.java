// Stand-in for WorkManager's Operation.State.SUCCESS.
package common;

import base.BaseState;

public class SucceededState extends BaseState {
}
