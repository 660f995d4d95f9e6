/*
 * Zero-argument callback whose integer kind chooses which text-field semantics action it performs.
 * Kinds 0 and 4 invalidate the node and return Unit. Every other kind forwards to the node's
 * selection controller, IME callback, focus requester or keyboard and returns TRUE.
 */
package textinput;

import focus.FocusRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nodes.NodeActions;

import platform.KeyboardController;
import platform.SoftwareKeyboard;

import textfield.TextInputState;
import textfield.ValueCallback;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final TextFieldNode node;

    public SwitchAction(TextFieldNode textFieldNode, int kind) {
        this.kind = kind;
        this.node = textFieldNode;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        TextFieldNode textFieldNode = this.node;
        switch (this.kind) {
            case 0:
                NodeActions.invalidate(textFieldNode);
                return Unit.INSTANCE;
            case 1:
                textFieldNode.selectionController.enterSelectionMode(true);
                return bool;
            case 2:
                textFieldNode.selectionController.copy(true);
                return bool;
            case 3:
                textFieldNode.selectionController.cut();
                return bool;
            case 4:
                NodeActions.invalidate(textFieldNode);
                return Unit.INSTANCE;
            case 5:
                textFieldNode.selectionController.paste();
                return bool;
            case 6:
                ValueCallback imeActionCallback = textFieldNode.textState.onImeAction;
                int imeAction = textFieldNode.imeOptions.imeAction;
                // Reads the imeAction code from the node's options when invoked, not when
                // constructed, so a later change to imeOptions takes effect in an action that was
                // already published.
                imeActionCallback.owner.actions.run(imeAction);
                return bool;
            default:
                TextInputState textState = textFieldNode.textState;
                FocusRequest focusRequest = textFieldNode.focusRequester;
                boolean readOnly = textFieldNode.readOnly;
                // Handles any kind other than 0 to 6; the node registers 7 for click. An unfocused
                // field requests focus. A focused, editable field shows the software keyboard if
                // one is attached. A focused read-only field does nothing more.
                if (!textState.hasFocus()) {
                    FocusRequest.request(focusRequest);
                } else if (!readOnly) {
                    SoftwareKeyboard keyboard = textState.keyboardController;
                    if (keyboard != null) {
                        ((KeyboardController) keyboard).show();
                    }
                }
                return bool;
        }
    }
}
