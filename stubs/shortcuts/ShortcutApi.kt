// Stand-in for androidx.core's ShortcutInfo outlines that the compat builder reads.
package shortcuts

import android.content.pm.ShortcutInfo

object ShortcutApi {
    @JvmStatic fun isEnabled(info: ShortcutInfo) = info.isEnabled
    @JvmStatic fun isPinned(info: ShortcutInfo) = info.isPinned
    @JvmStatic fun isDeclaredInManifest(info: ShortcutInfo) = info.isDeclaredInManifest
    @JvmStatic fun isImmutable(info: ShortcutInfo) = info.isImmutable
    @JvmStatic fun hasKeyFieldsOnly(info: ShortcutInfo) = info.hasKeyFieldsOnly()
}
