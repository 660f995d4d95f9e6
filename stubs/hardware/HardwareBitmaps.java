// Stand-in for Coil's hardware bitmap check under the name the files use: a hardware bitmap is
// valid only where the request allows them.
package hardware;

import android.graphics.Bitmap;

import request.ImageRequest;

public class HardwareBitmaps {
    public static boolean isConfigValid(ImageRequest request, Bitmap.Config config) {
        return config != Bitmap.Config.HARDWARE || request.allowHardware;
    }
}
