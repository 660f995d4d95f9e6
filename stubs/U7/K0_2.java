// Stand-in for an R8-merged media3 holder under this obfuscated name (RtspDescribeResponse and
// others): a kind or status (a) and two values (b, c).
package U7;

public final class K0_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public K0_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
