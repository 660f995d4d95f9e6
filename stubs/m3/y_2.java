// Stand-in for media3's Util under this obfuscated name: N converts milliseconds to microseconds,
// keeping the unset time (C.TIME_UNSET) as is.
package m3;

public final class y_2 {
    private y_2() {
    }

    public static long N(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
