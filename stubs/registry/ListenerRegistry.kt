// Stand-in for a library's listener registry: the callbacks added to it, in order.
package registry

class ListenerRegistry {
    @JvmField val listeners = ArrayList<callbacks.Callback>()

    fun add(callback: callbacks.Callback) = listeners.add(callback)

    fun remove(callback: callbacks.Callback) = listeners.remove(callback)
}
