// Stand-in for media3's audio utilities, which no registry serves under this name: their log tag.
package audio;

public final class AudioUtil {
    public static final String TAG = "AudioUtil";

    private AudioUtil() {
    }
}
