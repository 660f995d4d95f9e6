/*
 * Bundles several edit commands into one and applies them to a buffer in array order, so each
 * later command sees the effects of the earlier ones.
 */
package textinput;

import input.EditBuffer;
import input.EditCommand;

public final class CompositeEditCommand implements EditCommand {
    public final EditCommand[] commands;

    public CompositeEditCommand(EditCommand[] commands) {
        this.commands = commands;
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        for (EditCommand command : this.commands) {
            command.applyTo(buffer);
        }
    }
}
