// Stand-in for Coil's bitmap config list under the name the files use.
package imageutil;

import android.graphics.Bitmap;

public final class Bitmaps {
    public static final Bitmap.Config[] configs = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16, Bitmap.Config.HARDWARE};

    private Bitmaps() {
    }
}
