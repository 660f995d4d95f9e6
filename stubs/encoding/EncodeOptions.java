// Stand-in for Glide's Options as an encoder reads them: the compression quality.
package encoding;

public class EncodeOptions {
    public int quality = 90;
}
