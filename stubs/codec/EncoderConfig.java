// Stand-in for CameraX's VideoEncoderConfig: the mime type and the video a codec must encode.
package codec;

public class EncoderConfig {
    public final String mimeType;
    public final int width;
    public final int height;
    public final int bitrate;
    public final int frameRate;

    public EncoderConfig(String mimeType, int width, int height, int bitrate, int frameRate) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
    }
}
