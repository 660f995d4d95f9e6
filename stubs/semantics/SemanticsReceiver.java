// Stand-in for Compose UI's SemanticsPropertyReceiver, which no registry serves under this name
// (C1.x_2 is its R8 name): what a semantics block writes its properties to.
package semantics;

public interface SemanticsReceiver {
    void set(SemanticsKey key, Object value);
}
