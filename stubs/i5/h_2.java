// Stand-in for a value of three parts under R8's name (a, b, c), packed into 128 bits by
// DispatchFunction kind 21.
package i5;

public class h_2 {
    public final long a;
    public final long b;
    public final long c;

    public h_2(long a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
