// Stand-in for a paging source holder that a scroll-end collector asks for the next page: its load
// state, and a load that marks it loading.
package paging

import kotlinx.coroutines.flow.MutableStateFlow

open class LoadingState

class PagingLoader {
    @JvmField val loadStates = States()
    @JvmField var loads = 0

    class States {
        @JvmField val flow = MutableStateFlow<Any?>(null)

        fun current(): Any? = flow.value
    }

    companion object {
        fun load(loader: PagingLoader, append: Boolean) {
            loader.loads++
            loader.loadStates.flow.value = LoadingState()
        }
    }
}
