// Stand-in for CameraX's default encoder bitrate range, used when no encoder info is known.
package limits;

import android.util.Range;

public final class EncoderDefaults {
    public static final Range<Integer> BITRATE_RANGE = new Range<>(1, Integer.MAX_VALUE);
}
