// Stand-ins for lifecycle's SavedStateHandlesVM (internal to the library, so not reachable under
// its own name) and the factory that makes it: the handles by key for one ViewModelStoreOwner.
package androidx.lifecycle

class n0_2 : ViewModel() {
    @JvmField val handles = LinkedHashMap<String, SavedStateHandle>()
}

class k0_2 : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = n0_2() as T
}
