// Stand-in for Compose foundation's TextFieldValue, which no registry serves under this name: a
// text with its selection packed as a TextRange (start in the high, end in the low 32 bits) and an
// optional composition range. Its saver reads the text as content and the selection as range.
package input;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TextValue {
    public final StyledText text;
    public final StyledText annotatedString;
    public final StyledText content;
    public final long selection;
    public final long range;
    public final Object composition;

    public TextValue(@NotNull StyledText text, long selection, Object composition) {
        this.text = text;
        this.annotatedString = text;
        this.content = text;
        // Unlike Compose, the selection is not clamped to the text's length here.
        this.selection = selection;
        this.range = selection;
        this.composition = composition;
    }

    /** The defaults constructor: mask 4 leaves the composition out, mask 1 the text (empty). */
    public TextValue(@Nullable String text, long selection, int mask) {
        this(new StyledText(text == null ? "" : text), selection, null);
    }

    /** copy(); mask bit 1 keeps the text, bit 2 the selection, bit 4 the composition. */
    public static TextValue copyWith(TextValue value, StyledText text, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection,
                (mask & 4) != 0 ? value.composition : null);
    }
}
