// Stand-in for Glide's ResourceEncoder: writes a resource to a file, and tells its strategy.
package encoding;

import java.io.File;

public interface ImageEncoder {
    boolean encode(Object data, File file, EncodeOptions options);

    int encodeStrategy(EncodeOptions options);
}
