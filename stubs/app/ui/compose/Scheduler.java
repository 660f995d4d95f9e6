// Stand-in for the executor lambda that the Compose runtime hands a snapshot observer: runs each
// change callback at once.
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class Scheduler implements Function1 {
    public Scheduler(int kind) {
    }

    @Override
    public Object invoke(Object callback) {
        ((Function0) callback).invoke();
        return Unit.INSTANCE;
    }
}
