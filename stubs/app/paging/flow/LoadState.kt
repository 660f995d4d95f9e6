// Stand-in for the paging library's LoadState and its NotLoading and Loading states under the names that
// app.paging.flow uses (LoadStateError is the tree's own Error state).
package app.paging.flow

abstract class LoadState(val endOfPaginationReached: Boolean)

object LoadStateLoading : LoadState(false) {
    override fun toString() = "Loading(endOfPaginationReached=false)"
}

class LoadStateNotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
    override fun equals(other: Any?) = other is LoadStateNotLoading && endOfPaginationReached == other.endOfPaginationReached

    override fun hashCode() = endOfPaginationReached.hashCode()

    override fun toString() = "NotLoading(endOfPaginationReached=$endOfPaginationReached)"

    companion object {
        @JvmField
        val Incomplete = LoadStateNotLoading(false)
    }
}
