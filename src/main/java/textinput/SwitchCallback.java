/*
 * One-argument callback whose integer kind picks the text-field semantics action it implements:
 * autofill, reporting the text layout, replacing the text, or inserting text at the selection.
 * Kinds 0 and 2 both go through TextFieldNode.replaceText, and kind 0 also sets the autofill
 * flags. The insert kind edits through the active input session when there is one; otherwise it
 * builds the new value directly from the current text and selection.
 */
package textinput;

import input.CommitTextCommand;
import input.EditCommand;
import input.SwitchCallback1;
import input.ScrollState;
import input.TextValue;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import semantics.SemanticsReceiver;

import strings.Messages;

import textrange.RangePacking;
import input.StyledText;

import textfield.TextInputState;

public final class SwitchCallback implements Function1 {
    public final int kind;
    public final TextFieldNode node;

    public SwitchCallback(TextFieldNode textFieldNode, int kind) {
        this.kind = kind;
        this.node = textFieldNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TextFieldNode textFieldNode = this.node;
        switch (kind) {
            case 0:
                StyledText autofilledText = (StyledText) obj;
                // The flags are set before the text is replaced, so they are already true when
                // onValueChange runs. They are set, and TRUE is returned, even when replaceText
                // ignores a read-only or disabled field.
                textFieldNode.textState.justAutofilled.setValue(Boolean.TRUE);
                textFieldNode.textState.autofillHighlight.setValue(Boolean.TRUE);
                TextFieldNode.replaceText(textFieldNode.textState, autofilledText.text, textFieldNode.readOnly, textFieldNode.enabled);
                return Boolean.TRUE;
            case 1:
                List layoutResults = (List) obj;
                // With no layout yet, nothing is appended and the request reports FALSE.
                if (textFieldNode.textState.getLayoutResult() == null) {
                    return Boolean.FALSE;
                }
                layoutResults.add(textFieldNode.textState.getLayoutResult().layout);
                return Boolean.TRUE;
            case 2:
                StyledText replacement = (StyledText) obj;
                TextFieldNode.replaceText(textFieldNode.textState, replacement.text, textFieldNode.readOnly, textFieldNode.enabled);
                return Boolean.TRUE;
            default:
                StyledText insertedText = (StyledText) obj;
                // Insertion is refused with FALSE for read-only or disabled fields. Kinds 0 and 2
                // instead return TRUE even when replaceText ignores them.
                if (textFieldNode.readOnly || !textFieldNode.enabled) {
                    return Boolean.FALSE;
                }
                ScrollState inputSession = textFieldNode.textState.inputSession;
                if (inputSession != null) {
                    // The commands run in order through the edit processor. The commit's final
                    // argument is 1. The resulting value is pushed to the session before
                    // onValueChange hears of it, so both see the same value.
                    List<EditCommand> commands = Arrays.asList(new EditCommand[]{new SwitchCallback1(), new CommitTextCommand(insertedText, 1)});
                    TextInputState textState = textFieldNode.textState;
                    TextValue newValue = textState.editProcessor.apply(commands);
                    inputSession.updateState(null, newValue);
                    textState.onValueChange.invoke(newValue);
                } else {
                    TextValue textValue = textFieldNode.textFieldValue;
                    CharSequence charSequence = textValue.text.text;
                    // The selection is packed as (start << 32) | end.
                    long selection = textValue.selection;
                    int start = (int) (selection >> 32);
                    int end = (int) (selection & 4294967295L);
                    // A reversed selection is rejected rather than normalised; for example, start
                    // 5 and end 2 throws.
                    if (end < start) {
                        throw new IndexOutOfBoundsException(Messages.format("End index (",
                                ") is less than start index (", ").", end, start));
                    }
                    // Example: text "hello" with selection 1..3 and inserted "XY" gives "h" + "XY"
                    // + "lo" = "hXYlo".
                    String replaced = new StringBuilder().append(charSequence, 0, start).append(insertedText)
                            .append(charSequence, end, charSequence.length()).toString();
                    int selectionStart = (int) (textFieldNode.textFieldValue.selection >> 32);
                    // The cursor collapses just after the inserted text: start 1 plus length 2
                    // gives 3..3.
                    int cursor = insertedText.text.length() + selectionStart;
                    long cursorRange = RangePacking.pack(cursor, cursor);
                    textFieldNode.textState.onValueChange.invoke(new TextValue(replaced, cursorRange, 4));
                }
                return Boolean.TRUE;
        }
    }

    /**
     * Always builds the insert-text kind, 3.
     */
    public SwitchCallback(TextFieldNode textFieldNode, SemanticsReceiver receiver) {
        this.kind = 3;
        this.node = textFieldNode;
    }
}
