// Stand-in for Compose's CommitTextCommand: text put in place of the selection, the cursor after it.
package input;

public class CommitTextCommand implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public CommitTextCommand(StyledText text, int newCursorPosition) {
        this(text.text, newCursorPosition);
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        // Ignores newCursorPosition, unlike Compose; the cursor always ends after the text.
        buffer.replace(buffer.cursor, buffer.selectionEnd, text);
    }
}
