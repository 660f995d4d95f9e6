// Stand-in for Compose foundation's MutatorMutex under this obfuscated name: runs one mutation at a
// time; a new mutation of the same or higher priority cancels the running one, a lower one fails.
package d0

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class p0_2 {
    private val mutex = Mutex()
    private var current: Pair<k0_2, Job>? = null

    suspend fun <R> mutate(priority: k0_2, block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        synchronized(this@p0_2) {
            val running = current
            if (running != null && priority < running.first) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // Unlike Compose, cancels without a MutationInterruptedException cause.
            running?.second?.cancel()
            current = priority to job
        }
        mutex.withLock {
            try {
                block()
            } finally {
                synchronized(this@p0_2) {
                    if (current?.second === job) current = null
                }
            }
        }
    }
}
