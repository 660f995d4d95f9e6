// Stand-in for textinput.SwitchTask kind 10, which stays in pending.txt: the sheet dialog's back
// action, which calls the dialog's onDismiss.
package callbacks;

import app.ui.compose.ComposeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogAction implements Function0<Object> {
    public final Object target;

    public DialogAction(Object target, int kind) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((ComposeDialog) target).onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
