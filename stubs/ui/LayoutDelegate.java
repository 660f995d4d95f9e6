// Stand-in for Compose's owner view as its measure-and-layout pass is called, which no registry
// serves under this name; Compose's layout is not rebuilt.
package ui;

public interface LayoutDelegate {
    void measureAndLayout(boolean sendPointerUpdate);
}
