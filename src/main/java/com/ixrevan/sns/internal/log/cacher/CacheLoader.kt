package com.ixrevan.sns.internal.log.cacher;

/**
 * A suspend function, so it can only be called from a coroutine.
 */
public interface CacheLoader {
    /**
     * Suspending load of the cached value.
     */
    suspend fun load(): Any?
}
