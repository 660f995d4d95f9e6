// Stand-in for media3's PlaybackException: why playback failed.
package player;

public class PlaybackError {
}
