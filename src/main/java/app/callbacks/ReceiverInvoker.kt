package app.callbacks

import events.EventSink
import kotlin.jvm.internal.a_2

/**
 * Bound callable reference that forwards a [CallbackEvent] to its [EventSink] receiver.
 */
class ReceiverInvoker(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String
) : a_2(arity, flags, owner, boundReceiver, name, signature), Function1<CallbackEvent, Unit> {

    /**
     * The bound receiver must be an EventSink; any other receiver fails the cast.
     */
    override fun invoke(event: CallbackEvent) {
        (receiver as EventSink).accept(event)
    }
}
