// Stand-ins for Compose's platform text input session (the view, and the request the view answers
// the keyboard with while the input method runs, until the session is cancelled), its view
// configuration, and a target whose float state a collector updates.
package platform

import android.view.View
import kotlinx.coroutines.awaitCancellation
import textinput.TextInputSession

class PlatformInputSession(@JvmField val view: View) {
    @JvmField var activeRequest: TextInputSession? = null

    suspend fun startInputMethod(request: TextInputSession): Nothing {
        activeRequest = request
        try {
            awaitCancellation()
        } finally {
            activeRequest = null
        }
    }
}

class ViewConfig(@JvmField val touchSlop: Float)

object PlatformLocals {
    /**
     * This stub fixes touch slop at 8 pixels. Compose reads the device's scaled touch slop.
     */
    @JvmField val viewConfiguration = runtime.CompositionLocal { ViewConfig(8f) }
}

class FloatTarget(initial: Float) {
    @JvmField val state = FloatCell(initial)

    class FloatCell(@JvmField var value: Float) {
        fun update(next: Float) {
            value = next
        }
    }
}
