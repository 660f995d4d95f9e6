// Stand-in for Compose's TextFieldValue synthetic-defaults constructor: text (empty when null), a
// packed selection and the defaults mask.
package text;

public final class EditorValue {
    public final String text;
    public final long selection;

    public EditorValue(String text, long selection, int mask) {
        this.text = text == null ? "" : text;
        this.selection = selection;
    }
}
