// Stand-in for Jetpack WindowManager's the sidecar backend's window layout callback: the executor that the callback runs on and the
// consumer that receives each layout.
package sidecar

import java.util.concurrent.Executor
import java.util.function.Consumer
import windowinfo.WindowState

class SidecarListener(@JvmField var executor: Executor?, @JvmField val callback: Consumer<WindowState>)

/** Hands one layout to the listener's consumer, on the listener's executor. */
class SidecarNotifier(private val listener: SidecarListener, private val info: WindowState, private val kind: Int) : Runnable {
    override fun run() {
        listener.callback.accept(info)
    }
}
