// Stand-in for Compose's EditCommand: one edit that an input session applies to the editing buffer.
package input;

public interface EditCommand {
    void applyTo(EditBuffer buffer);
}
