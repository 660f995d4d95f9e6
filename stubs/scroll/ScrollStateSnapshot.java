// Stand-in for a library's state snapshot that no registry serves under this name: it counts the
// time elapsed since its host's state was last marked expired.
package scroll;

public final class ScrollStateSnapshot {
    public long elapsed;
    public ScrollHost host;
}
