package app.ui.compose;

import actions.BackAction;
import async.ChatCallbacks;
import async.Launcher;
import back.BackCallback;
import back.BackEvent;
import motion.SheetMotion;

/**
 * Routes system back gestures to sheet motion work launched in scope; only a completed back press
 * calls onBack directly.
 */
public final class BackHandler extends BackCallback {
    public final ChatCallbacks scope;
    public final BackAction onBack;
    public final SheetMotion sheetState;

    public BackHandler(boolean enabled, ChatCallbacks scope, SheetMotion sheetState, BackAction onBack) {
        super(enabled);
    this.scope = scope;
    this.sheetState = sheetState;
    this.onBack = onBack;
    }

    @Override
    public final void handleOnBackPressed() {
        this.onBack.invoke();
    }

    @Override
    public final void handleOnBackStarted(BackEvent backEvent) {
        BackStartTask v1 = new BackStartTask(this, backEvent, null);
        // Each gesture event starts a new task in scope, so progress updates may run concurrently
        // with earlier ones.
        Launcher.launch(scope, null, null,  v1, 3);

    }

    @Override
    public final void handleOnBackProgressed(BackEvent backEvent) {
        BackProgressTask v1 = new BackProgressTask(this, backEvent, null);
        Launcher.launch(scope, null, null, v1, 3);

    }

    @Override
    public final void handleOnBackCancelled() {
        // Cancelling launches a separate task rather than acting synchronously.
        BackCancelTask v0 = new BackCancelTask(this, null);
        Launcher.launch(scope, null, null, v0, 3);
    }
}
