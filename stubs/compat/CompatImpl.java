// Stand-in for the pre-API-28 implementation of an androidx compat helper, by its kind.
package compat;

public class CompatImpl {
    public final int kind;

    public CompatImpl(int kind) {
        this.kind = kind;
    }
}
