// Stand-ins for the two forms of Coil's request disposable that a painter drops: each carries the
// callback (or listener) that is cleared before the request is cancelled, unregistered and released.
package modifiers

import nodes.RequestUtils

open class DecodeRequest : RequestUtils.Request() {
    @JvmField var callback: Any? = null
}

open class DecodeRequestV2 : RequestUtils.Request() {
    @JvmField var listener: Any? = null
}
