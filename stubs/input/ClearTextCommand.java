// Stand-in for Compose's DeleteAllCommand: the whole text removed.
package input;

public class ClearTextCommand implements EditCommand {
    @Override
    public void applyTo(EditBuffer buffer) {
        buffer.replace(0, buffer.text.length(), "");
    }
}
