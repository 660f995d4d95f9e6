// Stand-in for Compose UI's AwaitPointerEventScope under its R8 name: hands out the pointer events
// it was given, one per await (each event's changes in a).
package o1

class PointerEvent(@JvmField val a: List<r_2>)

class E_2(events: List<List<r_2>>) {
    private val pending = ArrayDeque(events)

    /**
     * Throws once the events run out, where Compose UI suspends until the next one arrives.
     */
    suspend fun b(pass: k_2): PointerEvent = PointerEvent(pending.removeFirst())
}
