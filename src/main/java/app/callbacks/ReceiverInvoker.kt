package app.callbacks

import events.EventSink
import kotlin.jvm.internal.FunctionReferenceImpl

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
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<CallbackEvent, Any?> {

    /**
     * The bound receiver must be an EventSink; any other receiver fails the cast.
     */
    override fun invoke(event: CallbackEvent) {
        (receiver as EventSink).accept(event)
    }
}
