// Stand-in for Compose's Modifier.Node: attached to and detached from the layout tree.
package modifier;

public abstract class ModifierNode {
    public void onAttach() {
    }

    public void onDetach() {
    }
}
