// Stand-in for a library's state snapshot that no registry serves under this name: it counts the
// time elapsed since its host's state was last marked expired; as
// CallbackRunnable kind 1 uses it, a tag and the controller of a keyed item pool.
package scroll;

public final class ScrollStateSnapshot {
    public long elapsed;
    public ScrollHost host;
    public String tag;
    public ScrollController controller;
}
