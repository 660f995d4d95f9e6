// Stand-in for Compose's accessibility delegate as its semantics-change checker sees it, which no
// registry serves under this name: the owner that lays out before the check, the check itself
// (Compose's own, not rebuilt: the owner of this stand-in supplies it) and whether one is
// scheduled.
package ui;

public abstract class FrameOwner {
    public final LayoutDelegate layoutDelegate;
    public boolean semanticsCheckScheduled;

    protected FrameOwner(LayoutDelegate layoutDelegate) {
        this.layoutDelegate = layoutDelegate;
    }

    public abstract void checkForSemanticsChanges();
}
