// Stand-in for the block that Material3's predictive-back callback launches on back progress: snaps
// the sheet's back progress to the event's progress.
package app.ui.compose;

import androidx.activity.BackEventCompat;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class BackProgressTask implements Function2 {
    public final BackHandler handler;
    public final BackEventCompat event;

    public BackProgressTask(BackHandler handler, BackEventCompat event, Continuation completion) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        handler.predictiveBackProgress.snapTo(event == null ? 0f : event.getProgress());
        return Unit.INSTANCE;
    }
}
