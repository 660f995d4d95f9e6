// Stand-in for media3's Format as the files name it: the sample MIME type.
package app.media;

public class PlaybackError {
    public final String mimeType;

    public PlaybackError(String mimeType) {
        this.mimeType = mimeType;
    }
}
