/*
 * A failed load that carries its Throwable. The parent receives endOfPaginationReached as false,
 * and equals, hashCode and toString each combine that flag with the error.
 */
package app.paging.flow

class LoadStateError(val error: Throwable) : LoadState(endOfPaginationReached = false) {
    override fun equals(other: Any?): Boolean {
        return other is LoadStateError && endOfPaginationReached == other.endOfPaginationReached && error == other.error
    }

    override fun hashCode(): Int {
        return error.hashCode() + endOfPaginationReached.hashCode()
    }

    override fun toString(): String {
        return "Error(endOfPaginationReached=$endOfPaginationReached, error=$error)"
    }
}
