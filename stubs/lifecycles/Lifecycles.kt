// Stand-ins for a Compose effect that watches a lifecycle: the holder of the lifecycle and the
// observer that the holder adds to it.
package lifecycles

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleOwnerHolder(@JvmField val lifecycle: Lifecycle) {
    @JvmField var lastEvent: Lifecycle.Event? = null
}

class LifecycleObserver(private val holder: LifecycleOwnerHolder, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        holder.lastEvent = event
    }
}
