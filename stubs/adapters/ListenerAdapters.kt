// Stand-in for the Material3 adapter that turns an accessibility-services watcher into the
// platform's AccessibilityServicesStateChangeListener (API 33).
package adapters

import android.view.accessibility.AccessibilityManager
import support.AccessibilityWatcher

object ListenerAdapters {
    @JvmStatic
    fun wrap(watcher: AccessibilityWatcher.ServiceWatcher) =
        AccessibilityManager.AccessibilityServicesStateChangeListener { watcher.onChanged(it) }
}
