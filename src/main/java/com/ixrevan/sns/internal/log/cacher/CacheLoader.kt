package com.ixrevan.sns.internal.log.cacher;

public interface CacheLoader {
    /**
     * Suspending load of what the cache holds.
     */
    suspend fun load(): Any?
}
