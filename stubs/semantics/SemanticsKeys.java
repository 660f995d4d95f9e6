// Stand-in for Compose UI's SemanticsProperties keys, which no registry serves under this name.
package semantics;

/**
 * Holds twelve of SemanticsProperties' keys, none with a merge policy, whereas Compose's
 * contentDescription and text merge by concatenating lists.
 */
public final class SemanticsKeys {
    public static final SemanticsKey contentDescription = new SemanticsKey("ContentDescription");
    public static final SemanticsKey text = new SemanticsKey("Text");
    public static final SemanticsKey role = new SemanticsKey("Role");
    public static final SemanticsKey progressRange = new SemanticsKey("ProgressBarRangeInfo");
    public static final SemanticsKey editableText = new SemanticsKey("EditableText");
    public static final SemanticsKey inputText = new SemanticsKey("InputText");
    public static final SemanticsKey textSelectionRange = new SemanticsKey("TextSelectionRange");
    public static final SemanticsKey contentType = new SemanticsKey("ContentType");
    public static final SemanticsKey disabled = new SemanticsKey("Disabled");
    public static final SemanticsKey editable = new SemanticsKey("Editable");
    public static final SemanticsKey imeAction = new SemanticsKey("ImeAction");
    public static final SemanticsKey traversalIndex = new SemanticsKey("TraversalIndex");

    private SemanticsKeys() {
    }
}
