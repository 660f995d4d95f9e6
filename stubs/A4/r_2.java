// Stand-in for a Compose class under R8's name that MultiLambda kind 3 builds from its three captured
// values (a holder of them).
package A4;

public class r_2 {
    public final T0.r_2 a;
    public final Object b;
    public final a0.u_2 c;

    public r_2(T0.r_2 a, Object b, a0.u_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
