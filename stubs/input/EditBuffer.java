// Stand-in for Compose's EditingBuffer: the text being edited and the cursor.
package input;

public class EditBuffer {
    public final StringBuilder text;
    public int cursor;

    public EditBuffer(String text, int cursor) {
        this.text = new StringBuilder(text);
        this.cursor = cursor;
    }

    /** Replaces start..end with value and puts the cursor after it. */
    public void replace(int start, int end, String value) {
        text.replace(start, end, value);
        cursor = start + value.length();
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
