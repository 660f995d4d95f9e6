// Stand-in for Compose UI's IntSize value class boxed: width and height in pixels, high and low.
package units;

public final class PixelSize {
    public final long packedValue;

    public PixelSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public int width() {
        return (int) (packedValue >> 32);
    }

    public int height() {
        return (int) packedValue;
    }
}
