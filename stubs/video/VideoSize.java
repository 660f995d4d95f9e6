// Stand-in for media3's VideoSize.
package video;

/**
 * Holds only width and height; media3's VideoSize also carries a pixel aspect ratio.
 */
public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
