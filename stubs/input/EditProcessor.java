// Stand-in for Compose UI's EditProcessor: applies edit commands to the field's current value on an
// editing buffer and keeps the value they give.
package input;

import java.util.List;

import textrange.RangePacking;

public class EditProcessor {
    public TextValue value = new TextValue(new StyledText(""), 0L, null);

    public TextValue apply(List<EditCommand> commands) {
        int start = (int) (value.selection >> 32);
        int end = (int) value.selection;
        EditBuffer buffer = new EditBuffer(value.text.text, Math.min(start, end));
        buffer.selectionEnd = Math.max(start, end);
        for (EditCommand command : commands) {
            command.applyTo(buffer);
        }
        // Composition is always null here; Compose carries the buffer's composition into the new
        // value.
        value = new TextValue(new StyledText(buffer.toString()), RangePacking.pack(buffer.cursor, buffer.selectionEnd), null);
        return value;
    }
}
