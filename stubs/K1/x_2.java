// Stand-in for a Compose UI text layout value under its R8 name: a measured value (b) and a flag
// (c).
package K1;

public class x_2 {
    public final Object b;
    public final boolean c;

    public x_2(Object b, boolean c) {
        this.b = b;
        this.c = c;
    }
}
