// Stand-in for Coil's bitmap helper: the bytes a bitmap takes in memory.
package imaging;

import android.graphics.Bitmap;

public final class ConfigHelper {
    public static int allocationSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
