// Stand-in for Compose UI's SemanticsPropertyReceiver, which no registry serves under this name.
package semantics;

public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}
