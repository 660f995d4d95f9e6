// Stand-in for androidx.core's API 30 ShortcutInfo outline.
package compat30

import android.content.pm.ShortcutInfo

object ShortcutApi30 {
    @JvmStatic fun isCached(info: ShortcutInfo) = info.isCached
}
