// Stand-in for an R8-merged media3 holder under this obfuscated name: c is what it holds.
package A5;

public class c_2 {
    public final Object c;

    public c_2(Object c) {
        this.c = c;
    }
}
