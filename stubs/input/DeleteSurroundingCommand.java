// Stand-in for Compose's DeleteSurroundingTextCommand: characters before and after the cursor
// removed.
package input;

public class DeleteSurroundingCommand implements EditCommand {
    public final int lengthBefore;
    public final int lengthAfter;

    public DeleteSurroundingCommand(int lengthBefore, int lengthAfter) {
        this.lengthBefore = lengthBefore;
        this.lengthAfter = lengthAfter;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        int start = Math.max(0, buffer.cursor - lengthBefore);
        // Unlike Compose, lengthAfter counts from the selection start, not its end.
        int end = Math.min(buffer.text.length(), buffer.cursor + lengthAfter);
        buffer.replace(start, end, "");
    }
}
