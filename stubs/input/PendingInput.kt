// Stand-in for a pending text-input request that waits on a cancellable continuation.
package input

import kotlinx.coroutines.CancellableContinuation

class PendingInput {
    @JvmField
    var continuation: CancellableContinuation<*>? = null
}
