// Stand-in for the owner of a ScrollStateSnapshot, which no registry serves under this name: it
// holds the state that the snapshot expires.
package scroll;

public final class ScrollHost {
    public Object state;
}
