// Stand-in for emoji2's TypefaceEmojiRasterizer: an emoji's metadata with its cache flags.
package emoji;

public class SegmentUploader {
    public int cacheFlags;

    public SegmentUploader(int cacheFlags) {
        this.cacheFlags = cacheFlags;
    }
}
