// Stand-in for Compose UI's SemanticsPropertyKey (C1.w_2 is the same class): a named semantics key.
package semantics;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
