/*
 * Semantics node for an editable text field. It publishes the field's text, selection and editable
 * state, and the actions accessibility services can invoke. Each action is a SwitchCallback,
 * SwitchFunction3 or SwitchAction bound back to this node. Those actions read the node's public
 * fields when they run, not when they are registered, so later field updates change what an
 * already-published action does. replaceText is the path that the whole-text replacement actions
 * share.
 */
package textinput;

import content.ContentType;
import content.ContentTypes;

import focus.FocusRequest;

import input.ClearTextCommand;
import input.CommitTextCommand;
import input.EditCommand;
import input.ImeAction;
import input.ImeOptions;
import input.InputTransform;
import input.OffsetMapping;
import input.ScrollState;
import input.TextValue;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import u1.n_2;
import nodes.SemanticsProvider;

import app.dordalio.support.ConversationItem;

import semantics.ActionKeys;
import semantics.LabeledAction;
import semantics.SemanticsKeys;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsReceiver;
import semantics.SemanticsSetters;

import textrange.RangePacking;
import input.StyledText;
import textrange.SelectionRange;

import textfield.TextInputState;
import textfield.ValueCallback;

public final class TextFieldNode extends n_2 implements SemanticsProvider {
    public InputTransform inputState;
    public FocusRequest focusRequester;
    public ImeOptions imeOptions;
    public OffsetMapping offsetMapping;
    public TextValue textFieldValue;
    public ConversationItem selectionController;
    public TextInputState textState;
    public boolean enabled;
    public boolean readOnly;

    /**
     * Does nothing for read-only or disabled fields. With an active input session, it clears the
     * buffer and commits the string through the edit processor, so the session and the listener
     * see the same value. Without one, it reports the string directly with the cursor at its end;
     * for example, "abc" gives 3..3.
     */
    public static void replaceText(TextInputState textInputState, String str, boolean readOnly, boolean enabled) {
        if (!readOnly && enabled) {
            ScrollState inputSession = textInputState.inputSession;
            ValueCallback onValueChange = textInputState.onValueChange;
            if (inputSession != null) {
                List<EditCommand> commands = Arrays.asList(new EditCommand[]{new ClearTextCommand(), new CommitTextCommand(str, 1)});
                TextValue newValue = textInputState.editProcessor.apply(commands);
                inputSession.updateState(null, newValue);
                onValueChange.invoke(newValue);
                return;
            }
            onValueChange.invoke(new TextValue(str, RangePacking.pack(str.length(), str.length()), 4));
        }
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        StyledText text = this.textFieldValue.text;
        SemanticsKey editableTextKey = SemanticsKeys.editableText;
        editableTextKey.set(receiver, text);
        StyledText inputText = this.inputState.text;
        SemanticsKeys.inputText.set(receiver, inputText);
        long selection = this.textFieldValue.selection;
        SemanticsKeys.textSelectionRange.set(receiver, new SelectionRange(selection));
        ContentType contentType = ContentTypes.defaultType;
        SemanticsKeys.contentType.set(receiver, contentType);
        SwitchCallback switchCallback = new SwitchCallback(this, 0);
        SemanticsConfig semanticsConfig = (SemanticsConfig) receiver;
        semanticsConfig.set(ActionKeys.setText, new LabeledAction(null, switchCallback));
        // The disabled key is only added for disabled fields. Editable needs the field to be
        // enabled and not read-only.
        if (!this.enabled) {
            semanticsConfig.set(SemanticsKeys.disabled, Unit.INSTANCE);
        }
        boolean editable = this.enabled && !this.readOnly;
        SemanticsKeys.editable.set(receiver, Boolean.valueOf(editable));
        SemanticsSetters.setTextLayoutProvider(receiver, new SwitchCallback(this, 1));
        // Replace and insert are only offered for editable fields. setText is always offered and
        // relies on replaceText to ignore non-editable fields.
        if (editable) {
            SwitchCallback switchCallback3 = new SwitchCallback(this, 2);
            semanticsConfig.set(ActionKeys.replaceText, new LabeledAction(null, switchCallback3));
            SwitchCallback switchCallback4 = new SwitchCallback(this, receiver);
            semanticsConfig.set(ActionKeys.insertText, new LabeledAction(null, switchCallback4));
        }
        // Set-selection is offered in every state; its kind 0 handler checks enabled itself.
        SwitchFunction3 switchFunction3 = new SwitchFunction3(this, 0);
        semanticsConfig.set(ActionKeys.setSelection, new LabeledAction(null, switchFunction3));
        int imeAction = this.imeOptions.imeAction;
        SwitchAction switchAction = new SwitchAction(this, 6);
        // The current IME action code is published next to an action that reads the code again
        // when invoked.
        semanticsConfig.set(SemanticsKeys.imeAction, new ImeAction(imeAction));
        semanticsConfig.set(ActionKeys.onImeAction, new LabeledAction(null, switchAction));
        // Click uses kind 7, which reaches SwitchAction's default branch: request focus or show
        // the keyboard.
        SwitchAction switchAction2 = new SwitchAction(this, 7);
        semanticsConfig.set(ActionKeys.onClick, new LabeledAction(null, switchAction2));
        SwitchAction switchAction3 = new SwitchAction(this, 1);
        semanticsConfig.set(ActionKeys.onLongClick, new LabeledAction(null, switchAction3));
        // Copy needs a non-empty selection, and cut also needs an editable field. Paste needs only
        // an editable field.
        if (!SelectionRange.isCollapsed(this.textFieldValue.selection)) {
            SwitchAction switchAction4 = new SwitchAction(this, 2);
            semanticsConfig.set(ActionKeys.copyText, new LabeledAction(null, switchAction4));
            if (this.enabled && !this.readOnly) {
                SwitchAction switchAction5 = new SwitchAction(this, 3);
                semanticsConfig.set(ActionKeys.cutText, new LabeledAction(null, switchAction5));
            }
        }
        if (this.enabled && !this.readOnly) {
            SwitchAction switchAction6 = new SwitchAction(this, 5);
            semanticsConfig.set(ActionKeys.pasteText, new LabeledAction(null, switchAction6));
        }
    }

    /**
     * Returning true asks for the semantics of descendants to be merged into this node.
     */
    @Override
    public final boolean mergesDescendants() {
        return true;
    }
}
