// Stand-in for Compose's EditingBuffer: the text being edited and the cursor (the selection's start;
// selectionEnd is its end).
package input;

public class EditBuffer {
    public final StringBuilder text;
    public int cursor;
    public int selectionEnd;

    public EditBuffer(String text, int cursor) {
        this.text = new StringBuilder(text);
        this.cursor = cursor;
        this.selectionEnd = cursor;
    }

    /** Replaces start..end with value and puts the cursor after it. */
    public void replace(int start, int end, String value) {
        text.replace(start, end, value);
        cursor = start + value.length();
        selectionEnd = cursor;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
