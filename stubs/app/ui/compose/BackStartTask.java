// Stand-in for the block that Material3's predictive-back callback launches on back start: the
// same step as on back progress, snapping the sheet's back progress to the event's progress.
package app.ui.compose;

import androidx.activity.BackEventCompat;
import kotlin.coroutines.Continuation;

public class BackStartTask extends BackProgressTask {
    public BackStartTask(BackHandler handler, BackEventCompat event, Continuation completion) {
        super(handler, event, completion);
    }
}
