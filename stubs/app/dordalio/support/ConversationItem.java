// Stand-in for Compose foundation's TextFieldSelectionManager (the text SelectionController), which
// no registry serves with the renamed Compose types these files use: it holds the field's value and
// performs copy, cut and paste on it through a clipboard of its own; applyState, flush and onUpdate
// are its copy, cut and paste, refresh is enterSelectionMode (textinput calls them by those names).
// E0.l0_2 was a second name of it: n hides its toolbar; i is the drag position (null when nothing
// is dragged), l the transformed text, q the dragged handle, m the field's value, d the legacy field
// state (textfield.TextInputState) and b the offset mapping.
package app.dordalio.support;

import input.OffsetMapping;
import input.StyledText;
import input.TextValue;

import runtime.MutableValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import textfield.HandleState;
import textfield.TextInputState;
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
    public b1.b_2 dragPosition;
    public StyledText transformedText;
    public final MutableValue q = new MutableValue(null);
    public TextInputState d;
    public OffsetMapping b = OffsetMapping.IDENTITY;

    public TextValue currentValue() {
        return value;
    }

    public static TextValue createValue(StyledText text, long selection) {
        return new TextValue(text, selection, null);
    }

    public void refresh(boolean showToolbar) {
        toolbarVisible = showToolbar;
    }

    /**
     * Copy, cut and paste here leave handleState as it is, while Compose's set it to None after
     * changing the value.
     */
    public void applyState(boolean cancelSelection) {
        int start = selectionMin(), end = selectionMax();
        if (start == end) {
            return;
        }
        // The copied text is plain here, while Compose copies the selected AnnotatedString with
        // its styles.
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

    public void n() {
        toolbarVisible = false;
    }

    public b1.b_2 i() {
        return dragPosition;
    }

    public StyledText l() {
        return transformedText;
    }

    public TextValue m() {
        return value;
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
