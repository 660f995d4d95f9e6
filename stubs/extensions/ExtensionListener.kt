// Stand-in for Jetpack WindowManager's the extensions backend's window layout callback: the executor that the callback runs on and the
// consumer that receives each layout.
package extensions

import java.util.concurrent.Executor
import java.util.function.Consumer
import windowinfo.WindowLayout

class ExtensionListener(@JvmField var executor: Executor?, @JvmField val callback: Consumer<WindowLayout>)

/** Hands one layout to the listener's consumer, on the listener's executor. */
class ExtensionNotifier(private val listener: ExtensionListener, private val info: WindowLayout, private val kind: Int) : Runnable {
    override fun run() {
        listener.callback.accept(info)
    }
}
