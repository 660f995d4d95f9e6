// Stand-in for kotlinx.serialization's EnumSerializer under its R8 name: the enum values (b) and
// the descriptor given instead of the built one (c, may be null).
package qb;

public class a_2 {
    public final Enum[] b;
    public final Object c;

    public a_2(Enum[] values, Object descriptor) {
        this.b = values;
        this.c = descriptor;
    }
}
