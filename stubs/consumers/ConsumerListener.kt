// Stand-in for Jetpack WindowManager's the consumer adapter's window layout callback: the executor that the callback runs on and the
// consumer that receives each layout.
package consumers

import java.util.concurrent.Executor
import java.util.function.Consumer
import windowinfo.WindowLayout

class ConsumerListener(@JvmField var executor: Executor?, @JvmField val callback: Consumer<WindowLayout>)

/** Hands one layout to the listener's consumer, on the listener's executor. */
class ConsumerNotifier(private val listener: ConsumerListener, private val info: WindowLayout, private val kind: Int) : Runnable {
    override fun run() {
        listener.callback.accept(info)
    }
}
