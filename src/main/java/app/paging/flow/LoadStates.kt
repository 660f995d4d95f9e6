/*
 * Holds the refresh, prepend and append load states together. hasError and allNotLoading are
 * computed once at construction, and EMPTY starts all three as Incomplete not-loading states.
 */
package app.paging.flow

data class LoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState
) {

    val hasError: Boolean =
        refresh is LoadStateError
                || append is LoadStateError
                || prepend is LoadStateError

    /**
     * Helper to monitor if all loading and error states are [LoadStateNotLoading].
     */
    val allNotLoading: Boolean =
        refresh is LoadStateNotLoading && append is LoadStateNotLoading && prepend is LoadStateNotLoading

    companion object {
        val EMPTY = LoadStates(
            LoadStateNotLoading.Incomplete,
            LoadStateNotLoading.Incomplete,
            LoadStateNotLoading.Incomplete
        )
    }
}
