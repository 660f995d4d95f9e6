// Stand-in for a library state that no registry serves under this name: whether it has expired.
package scroll;

public final class ScrollState {
    public boolean expired;
}
