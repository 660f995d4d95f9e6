// Stand-in for Compose foundation's TextFieldSelectionManager (the text SelectionController), which
// no registry serves with the renamed Compose types these files use: it holds the field's value and
// performs copy, cut and paste on it through a clipboard of its own; applyState, flush and onUpdate
// are its copy, cut and paste, refresh is enterSelectionMode (textinput calls them by those names).
package app.dordalio.support;

import input.StyledText;
import input.TextValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import textfield.HandleState;
import textrange.SelectionRange;

public class ConversationItem {
    public boolean active;
    public TextValue value = new TextValue(new StyledText(""), 0L, null);
    public Function1 onValueChange = v -> {
        value = (TextValue) v;
        return kotlin.Unit.INSTANCE;
    };
    public SelectionRange lastSelection;
    public TextValue lastValue;
    public Function0 pendingAction;
    public StyledText clipboard;
    public boolean toolbarVisible;
    public HandleState handleState = HandleState.None;

    public TextValue currentValue() {
        return value;
    }

    public static TextValue createValue(StyledText text, long selection) {
        return new TextValue(text, selection, null);
    }

    public void refresh(boolean showToolbar) {
        toolbarVisible = showToolbar;
    }

    public void applyState(boolean cancelSelection) {
        int start = selectionMin(), end = selectionMax();
        if (start == end) {
            return;
        }
        clipboard = new StyledText(value.text.text.substring(start, end));
        if (cancelSelection) {
            update(value.text.text, end);
        }
    }

    public void flush() {
        int start = selectionMin(), end = selectionMax();
        if (start == end) {
            return;
        }
        String text = value.text.text;
        clipboard = new StyledText(text.substring(start, end));
        update(text.substring(0, start) + text.substring(end), start);
    }

    public void onUpdate() {
        if (clipboard == null) {
            return;
        }
        String text = value.text.text;
        int start = selectionMin();
        update(text.substring(0, start) + clipboard.text + text.substring(selectionMax()), start + clipboard.text.length());
    }

    public void enterSelectionMode(boolean showToolbar) {
        handleState = HandleState.Selection;
        refresh(showToolbar);
    }

    public void copy(boolean cancelSelection) {
        applyState(cancelSelection);
    }

    public void cut() {
        flush();
    }

    public void paste() {
        onUpdate();
    }

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    public void setHandleState(HandleState state) {
        handleState = state;
    }

    private int selectionMin() {
        return Math.min((int) (value.selection >> 32), (int) value.selection);
    }

    private int selectionMax() {
        return Math.max((int) (value.selection >> 32), (int) value.selection);
    }

    private void update(String text, int cursor) {
        onValueChange.invoke(createValue(new StyledText(text), (long) cursor << 32 | cursor & 0xffffffffL));
    }
}
