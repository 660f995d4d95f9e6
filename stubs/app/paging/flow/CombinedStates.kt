// Stand-in for the paging library's CombinedLoadStates over the LoadStates of app.paging.flow: the
// states shown for each load type, and the source's and the remote mediator's own states.
package app.paging.flow

data class CombinedStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates,
    val mediator: LoadStates?
)
