// Stand-in for Compose foundation's TextFieldValue, which no registry serves under this name
// (input.FieldValue is the same class): a text with its selection packed as a TextRange (start in
// the high, end in the low 32 bits) and an optional composition range.
package input;

public class TextValue {
    public final StyledText text;
    public final StyledText annotatedString;
    public final long selection;
    public final Object composition;

    public TextValue(StyledText text, long selection, Object composition) {
        this.text = text;
        this.annotatedString = text;
        this.selection = selection;
        this.composition = composition;
    }

    /** The defaults constructor: mask 4 leaves the composition out. */
    public TextValue(String text, long selection, int mask) {
        this(new StyledText(text), selection, null);
    }

    /** copy(); mask bit 1 keeps the text, bit 2 the selection, bit 4 the composition. */
    public static TextValue copyWith(TextValue value, StyledText text, long selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection,
                (mask & 4) != 0 ? value.composition : null);
    }
}
