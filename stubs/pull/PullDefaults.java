// Stand-in for the pull-to-refresh defaults: the release velocity, in dp per second, above which
// the indicator settles.
package pull;

public final class PullDefaults {
    public static final float threshold = 400f;
}
