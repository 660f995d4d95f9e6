// Stand-in for media3's ExoPlayerImpl: its video size (k0), player listeners (m), last error (T)
// and analytics collector (s).
package q3;

public class ExoPlayerImpl {
    public j3.e0_2 k0;
    public final listener.ListenerSet m = new listener.ListenerSet();
    public j3.o_2 T;
    public final analytics.AnalyticsCollector s = new analytics.AnalyticsCollector();
}
