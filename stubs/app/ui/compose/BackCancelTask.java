// Stand-in for the block that Material3's predictive-back callback launches on back cancel: snaps
// the sheet's back progress to 0 (the animation back is not played).
package app.ui.compose;

import androidx.activity.BackEventCompat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class BackCancelTask implements Function2 {
    public final BackHandler handler;
    public final BackEventCompat event;

    public BackCancelTask(BackHandler handler, Continuation completion) {
        this.handler = handler;
        this.event = null;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        handler.predictiveBackProgress.snapTo(event == null ? 0f : event.getProgress());
        return Unit.INSTANCE;
    }
}
