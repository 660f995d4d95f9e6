// Stand-in for datatransport's clock module factory under R8's merged kinds.
package app.clock;

public class ClockProvider {
    public final int kind;

    public ClockProvider(int kind) {
        this.kind = kind;
    }
}
