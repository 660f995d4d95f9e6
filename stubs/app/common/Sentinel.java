// Stand-in for a marker object of the Kotlin runtime that R8 merged under this name; it holds
// only the int it is made with.
package app.common;

public final class Sentinel {
    public final int id;

    public Sentinel(int id) {
        this.id = id;
    }
}
