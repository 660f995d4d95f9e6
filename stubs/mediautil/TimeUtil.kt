// Stand-in for media3's Util.msToUs and usToMs: the unset time (C.TIME_UNSET) and end of source
// pass through unchanged.
package mediautil

object TimeUtil {
    const val TIME_UNSET = -9223372036854775807L

    @JvmStatic
    fun msToUs(ms: Long) = if (ms == TIME_UNSET || ms == Long.MIN_VALUE) ms else ms * 1000

    @JvmStatic
    fun usToMs(us: Long) = if (us == TIME_UNSET || us == Long.MIN_VALUE) us else us / 1000
}
