// Stand-in for a Compose foundation pair of values under this obfuscated name: b when c is set, else
// a.
package D0;

public class h_2 {
    public final Object a;
    public final Object b;
    public final boolean c;

    public h_2(Object a, Object b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
