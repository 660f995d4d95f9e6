// Stand-ins for the collectors' targets: a shared flow with the handler that sees each indexed value
// after it, the channel of input events, the events and the screen states.
package flows

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

class EmitTargets(@JvmField val sharedFlow: MutableSharedFlow<Any?>, @JvmField val handler: Handler) {
    fun interface Handler {
        fun handle(value: IndexedValue<*>)
    }
}

class EventSender(@JvmField val channel: SendChannel<InputEvent>)

open class InputEvent

open class ScreenState
