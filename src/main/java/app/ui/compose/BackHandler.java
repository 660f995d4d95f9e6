/*
 * Bridges back events to the app: a completed back press runs onBack synchronously, while the
 * start, progress and cancel events of a predictive back gesture each launch a coroutine in scope.
 * Each coroutine is given this handler, through which it can reach predictiveBackProgress and
 * onBack.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.BackEventCompat;
import animation.Animatable;

public final class BackHandler extends OnBackPressedCallback {
    public final CoroutineScope scope;
    public final Function0 onBack;
    public final Animatable predictiveBackProgress;

    public BackHandler(boolean enabled, CoroutineScope scope, Animatable predictiveBackProgress, Function0 onBack) {
        // OnBackPressedCallback keeps this flag and routes back events here only while it is
        // enabled.
        super(enabled);
    this.scope = scope;
    this.predictiveBackProgress = predictiveBackProgress;
    this.onBack = onBack;
    }

    @Override
    public final void handleOnBackPressed() {
        this.onBack.invoke();
    }

    @Override
    public final void handleOnBackStarted(BackEventCompat backEvent) {
        BackStartTask v1 = new BackStartTask(this, backEvent, null);
        // No job is kept, so a later event never cancels a task launched for an earlier one.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, v1);

    }

    @Override
    public final void handleOnBackProgressed(BackEventCompat backEvent) {
        BackProgressTask v1 = new BackProgressTask(this, backEvent, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, v1);

    }

    @Override
    public final void handleOnBackCancelled() {
        BackCancelTask v0 = new BackCancelTask(this, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, v0);
    }
}
