// Stand-in for Compose animation's Scale under R8's name: its transform origin (b, packed).
package a0;

public class a0_2 {
    public final long b;

    public a0_2(long b) {
        this.b = b;
    }
}
