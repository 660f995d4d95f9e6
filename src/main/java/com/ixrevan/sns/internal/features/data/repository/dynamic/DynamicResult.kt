package com.ixrevan.sns.internal.features.data.repository.dynamic

/**
 * The state of data that is loaded from the server: nothing yet, loading, loaded, or failed while
 * keeping the data from before the failure.
 */
sealed class DynamicResult<out T> {

    /** The loaded data; null while loading and after a failure. */
    open val data: T?
        get() = null

    open val error: Throwable?
        get() = null

    /** Whether loading has finished, with data or with an error. */
    val isLoaded: Boolean
        get() = this is Success || this is Error

    /**
     * Only true for Success; an Error that keeps previousData still gives false, unlike isLoaded.
     */
    fun hasValue(): Boolean = this is Success

    /** The loaded data, or after a failure the data from before it. */
    fun getOrNull(): T? = if (this is Error) previousData else data

    /** The loaded data; throws the error of a failed load, or when nothing is loaded yet. */
    fun getOrThrow(): T = when (this) {
        is Success -> value
        is Error -> throw error
        else -> throw IllegalStateException("No data loaded: $this")
    }

    /**
     * A class, not an object, so two instances are never equal and toString shows no state.
     */
    class Empty<out T> : DynamicResult<T>()

    /**
     * Like Empty, each instance is distinct, so equality checks against a new Loading always fail.
     */
    class Loading<out T> : DynamicResult<T>()

    /**
     * With a nullable T, Success(null) has null data just like Loading; use hasValue to tell them
     * apart.
     */
    data class Success<out T>(val value: T) : DynamicResult<T>() {
        override val data: T
            get() = value
    }

    /**
     * data stays null here; read previousData through getOrNull.
     */
    data class Error<out T>(val previousData: T?, override val error: Throwable) : DynamicResult<T>()

    companion object {
        /**
         * Typed as DynamicResult<T> so call sites infer the base type, not Success.
         */
        fun <T> success(data: T): DynamicResult<T> = Success(data)

        fun <T> failure(previousData: T?, error: Throwable): DynamicResult<T> = Error(previousData, error)
    }
}
