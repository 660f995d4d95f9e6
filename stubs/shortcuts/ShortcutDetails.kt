// Stand-in for androidx.core's ShortcutInfoCompat as its Builder(context, ShortcutInfo) fills it,
// which the real artifact keeps private.
package shortcuts

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.PersistableBundle
import androidx.core.content.LocusIdCompat
import people.Person

/**
 * Lacks the pinned, enabled and other flags that the real Builder copies from a ShortcutInfo.
 */
class ShortcutDetails {
    @JvmField var context: Context? = null
    @JvmField var id: String? = null
    @JvmField var intents: Array<Intent>? = null
    @JvmField var activity: ComponentName? = null
    @JvmField var label: CharSequence? = null
    @JvmField var longLabel: CharSequence? = null
    @JvmField var disabledMessage: CharSequence? = null
    @JvmField var categories: Set<String>? = null
    @JvmField var persons: Array<Person?>? = null
    @JvmField var locusId: LocusIdCompat? = null
    @JvmField var rank = 0
    @JvmField var extras: PersistableBundle? = null
}
