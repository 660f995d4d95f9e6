// Stand-in for the API 33 PackageInfoFlags outline of the photo permission helper.
package apicompat

import android.content.pm.PackageManager

object PackageInfoFlagsCompat {
    @JvmStatic
    fun permissions(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong())
}
