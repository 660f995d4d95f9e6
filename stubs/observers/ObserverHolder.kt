// Stand-in for a Compose node that hands its measured size (a packed Size in a state) on to an
// observer.
package observers

import runtime.ReadableValue

class ObserverHolder(@JvmField val size: ReadableValue, @JvmField val observer: Observer) {
    fun interface Observer {
        fun observe(packedSize: Long): Any?
    }
}
