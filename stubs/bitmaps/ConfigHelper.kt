// Stand-in for Coil's Bitmap.Config.isHardware.
package bitmaps

import android.graphics.Bitmap

object ConfigHelper {
    /**
     * Coil also requires API 26; no check here.
     */
    fun isHardware(config: Bitmap.Config): Boolean = config == Bitmap.Config.HARDWARE
}
