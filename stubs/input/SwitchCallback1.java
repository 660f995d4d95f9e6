// Stand-in for Compose's FinishComposingTextCommand: the composing text is kept as it is; the buffer
// marks no composition, so the text and the selection stay.
package input;

public class SwitchCallback1 implements EditCommand {
    @Override
    public void applyTo(EditBuffer buffer) {
    }
}
