// Stand-in for androidx.core's API 28 ShortcutInfo outline.
package compat28

import android.content.pm.ShortcutInfo

object ShortcutApi28 {
    @JvmStatic fun getDisabledReason(info: ShortcutInfo) = info.disabledReason
}
