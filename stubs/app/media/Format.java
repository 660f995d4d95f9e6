// Stand-in for media3's Format, which the build doesn't have: the sample MIME type.
package app.media;

public class Format {
    public final String mimeType;

    public Format(String mimeType) {
        this.mimeType = mimeType;
    }
}
