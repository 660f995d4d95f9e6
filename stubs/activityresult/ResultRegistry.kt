// Stand-ins for AndroidX Activity's result registry as rememberLauncherForActivityResult uses it:
// a launcher registered under a key with a contract and a callback, the holder of the launcher, and
// the effect result that unregisters it.
package activityresult

import activitycontracts.ResultContract

class ResultRegistry {
    @JvmField val registered = LinkedHashMap<String, Launcher>()

    fun register(key: String, contract: ResultContract, callback: (Any?) -> Unit): Launcher =
        Launcher(this, key, contract, callback).also { registered[key] = it }

    class Launcher(
        private val registry: ResultRegistry,
        @JvmField val key: String,
        @JvmField val contract: ResultContract,
        @JvmField val callback: (Any?) -> Unit,
    ) {
        fun unregister() {
            registry.registered.remove(key)
        }
    }
}
