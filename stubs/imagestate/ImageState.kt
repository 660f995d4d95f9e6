// Stand-ins for Coil compose's painter state: the request state whose result is resolved by a
// factory (the default one is RequestFactory.key), and the state made from that result.
package imagestate

import android.content.Context

class RequestResult(
    @JvmField val context: Context?,
    @JvmField val image: Any?,
    @JvmField val size: Long,
    @JvmField val style: Any?,
)

class RequestState(
    @JvmField val context: Context?,
    @JvmField val image: Any?,
    @JvmField val size: Long,
    @JvmField val style: Any?,
)

class ImageRequestState(@JvmField val request: Any?) {
    @JvmField var result: RequestResult? = null
    @JvmField var state: RequestState? = null
}

fun interface RequestFactory {
    fun create(state: ImageRequestState): RequestResult?

    companion object {
        @JvmField val key = RequestFactory { state -> state.request as? RequestResult }
    }
}
