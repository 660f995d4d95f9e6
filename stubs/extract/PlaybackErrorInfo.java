// Stand-in for media3's SeekMap as an extractor output receives it.
package extract;

public class PlaybackErrorInfo {
}
