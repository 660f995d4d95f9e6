// Stand-in for Play services measurement's provider: its log holder, made ready before use.
package analytics;

public class Provider {
    public final Holder logHolder = new Holder();

    public static void ensureReady(Holder holder) {
        if (holder == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
