// Stand-in for a kotlinx Channel as R8 left it (h = trySend, which Java can't call under its
// mangled name): the snapshotFlow's applied-changes channel.
package ib;

public interface j_2 {
    Object h(Object element);
}
