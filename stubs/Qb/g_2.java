// Stand-in for a reference holder under R8's name, created with its kind.
package Qb;

public class g_2 {
    public final int kind;
    public Object value;

    public g_2(int kind) {
        this.kind = kind;
    }
}
