// Stand-in for Compose UI's SemanticsActions: the keys of the actions the files set (CLICK is
// onClick under the name some files use).
package semantics;

public final class ActionKeys {
    public static final SemanticsKey getTextLayoutResult = new SemanticsKey("GetTextLayoutResult");
    public static final SemanticsKey setText = new SemanticsKey("SetText");
    public static final SemanticsKey replaceText = new SemanticsKey("ReplaceText");
    public static final SemanticsKey insertText = new SemanticsKey("InsertTextAtCursor");
    public static final SemanticsKey setSelection = new SemanticsKey("SetSelection");
    public static final SemanticsKey onImeAction = new SemanticsKey("PerformImeAction");
    public static final SemanticsKey onClick = new SemanticsKey("OnClick");
    public static final SemanticsKey CLICK = onClick;
    public static final SemanticsKey onLongClick = new SemanticsKey("OnLongClick");
    public static final SemanticsKey copyText = new SemanticsKey("CopyText");
    public static final SemanticsKey cutText = new SemanticsKey("CutText");
    public static final SemanticsKey pasteText = new SemanticsKey("PasteText");

    private ActionKeys() {
    }
}
