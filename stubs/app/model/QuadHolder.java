// Stand-in for datatransport's WorkInitializer factory: the four providers it is built from.
package app.model;

public class QuadHolder {
    public final Object[] providers;

    public QuadHolder(Object a, Object b, Object c, Object d) {
        this.providers = new Object[]{a, b, c, d};
    }
}
