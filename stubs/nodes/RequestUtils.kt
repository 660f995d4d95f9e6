// Stand-in for the helpers Coil's painters call on a request: cancel its job, take it off its
// target, release what it holds, and resolve the painter state's result with a factory.
package nodes

import imagestate.ImageRequestState
import imagestate.RequestFactory
import kotlinx.coroutines.Job

object RequestUtils {
    open class Request {
        @JvmField var job: Job? = null
        @JvmField var registered = true
        @JvmField var released = false
    }

    fun cancel(request: Request) {
        request.job?.cancel()
    }

    fun unregister(request: Request) {
        request.registered = false
    }

    fun release(request: Request) {
        request.released = true
    }

    fun release(result: results.DecodeResult) {
        result.released = true
    }

    fun resolve(state: ImageRequestState, factory: RequestFactory): Any? = factory.create(state)
}
