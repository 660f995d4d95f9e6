// Stand-in for Compose foundation's pager fling behavior under its R8 name: the pager state it
// moves (b).
package p0;

public class H_2 {
    public final app.scroll.ScrollState b;

    public H_2(app.scroll.ScrollState b) {
        this.b = b;
    }
}
