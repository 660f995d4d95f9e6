// Stand-in for Coil's helper that asks BitmapFactory for a colour space (API 26 and above).
package colorspace

import android.graphics.BitmapFactory
import android.graphics.ColorSpace

object ColorSpaceHelper {
    fun setColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}
