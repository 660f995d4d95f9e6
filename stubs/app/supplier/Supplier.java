// Stand-in for a supplier interface (get) as the files name it.
package app.supplier;

public interface Supplier {
    Object get();
}
