// Stand-in for Compose UI's SemanticsActions: the keys of the actions the files set.
package semantics;

public final class ActionKeys {
    public static final PropertyKey CLICK = new PropertyKey("OnClick");

    private ActionKeys() {
    }
}
