// Stand-in for a supplier interface under the name the files use.
package supply;

public interface ValueSupplier {
    Object get();
}
