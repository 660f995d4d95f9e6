// Stand-in for Compose's legacy platform text input service adapter (WorkerTask is the same class):
// the view that hosts the text field, the focused text input node registered with it, the session
// open for it and the stylus handwriting requests.
package textinput

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class TextInputServiceAdapter(@JvmField val view: View) {
    @JvmField var textInputModifierNode: TextInputModifierNode? = null
    @JvmField var currentSession: TextInputSession? = null
    @JvmField val handwritingRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun stylusHandwritingTrigger(): Flow<Unit>? = handwritingRequests

    fun unregister(node: TextInputModifierNode) {
        if (textInputModifierNode === node) {
            textInputModifierNode = null
        }
    }
}

typealias InputMethodManagerImpl = Dispatcher
