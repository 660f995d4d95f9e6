// Stand-in for the Compose runtime's SaverScope, which no registry serves under this name: tells a
// saver whether a value can be saved.
package saveable;

public interface ComposeScope {
    boolean canBeSaved(Object value);
}
