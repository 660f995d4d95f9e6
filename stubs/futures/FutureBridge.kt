// Stand-in for androidx.work's JobListenableFuture: the settable future it completes from its job.
package futures

import androidx.concurrent.futures.ResolvableFuture

class FutureBridge(@JvmField val future: ResolvableFuture<Any?> = ResolvableFuture.create())
