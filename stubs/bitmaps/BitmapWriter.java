// Stand-in for Glide's BitmapEncoder: writes the bitmap to the file, as PNG when it has alpha and
// as JPEG otherwise, at the quality the options give (90 by default).
package bitmaps;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import encoding.EncodeOptions;

public class BitmapWriter {
    public boolean encode(PooledBitmap resource, File file, EncodeOptions options) {
        Bitmap bitmap = resource.bitmap;
        // Glide prefers a format set in options.
        Bitmap.CompressFormat format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, options.quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
