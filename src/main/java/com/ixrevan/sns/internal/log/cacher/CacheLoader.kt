package com.ixrevan.sns.internal.log.cacher;

public interface CacheLoader {
    /**
     * Suspending load; the result is returned through the continuation or directly.
     */
    suspend fun load(): Any?
}
