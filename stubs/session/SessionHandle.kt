// Stand-in for a session's handle: the events it has sent, and its lazily opened connection.
package session

import java.io.Closeable

class SessionHandle(@JvmField val connection: Lazy<Closeable>) {
    @JvmField
    val events = Events()

    class Events {
        @JvmField
        val sent = ArrayList<Any?>()

        fun send(event: Any?) {
            sent.add(event)
        }
    }
}
