// Stand-in for media3's MediaMetadata: a media item's title and other tags.
package player;

public class MediaMetadata {
}
