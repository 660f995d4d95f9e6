// Stand-in for Compose's MeasurePassDelegate under R8's name: its layout delegate (f), the
// place order (h before the pass, i now), how the parent uses it (j) and its alignment flags (s).
package u1;

public class V_2 {
    public final H_2.Delegate f;
    public int h;
    public boolean u;
    public int i = Integer.MAX_VALUE;
    public F_2 j = F_2.NotUsed;
    public final Flags s = new Flags();
    public boolean placedOutsideParent;
    public H_2.Coordinator coordinator = new H_2.Coordinator();

    public V_2(H_2.Delegate f) {
        this.f = f;
    }

    public H_2.Coordinator g() {
        return coordinator;
    }

    public void p0(boolean notPlaced) {
        placedOutsideParent = notPlaced;
    }

    public static class Flags {
        public boolean d;
        public boolean e;
    }
}
