// Stand-in for Play services measurement's component interfaces, which no registry serves under
// these names: the scheduler, logger, clock, context and configuration a component reaches, and the
// host that holds the logger.
package measurement

import config.ConfigValues
import timing.Clock

interface ServiceComponent {
    fun getScheduler(): Scheduler

    fun getLogger(): EventLogger

    fun getClock(): Clock

    fun getContext(): android.content.Context

    fun getConfig(): ConfigValues
}

interface Scheduler

/** Buffers events until flushed. */
class EventLogger {
    @JvmField
    var initialized = false
    @JvmField
    val pending = ArrayList<String>()
    @JvmField
    var flushed = 0

    fun flush() {
        flushed += pending.size
        pending.clear()
    }
}

class ServiceHost(@JvmField val logger: EventLogger) {
    companion object {
        @JvmStatic
        fun requireInitialized(logger: EventLogger) {
            check(logger.initialized) { "Component not initialized" }
        }
    }
}
