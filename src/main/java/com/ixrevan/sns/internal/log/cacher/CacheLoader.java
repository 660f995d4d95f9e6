package com.ixrevan.sns.internal.log.cacher;

import Ma.c_2;

public interface CacheLoader {
    /**
     * Suspending load; the result is returned through the continuation or directly.
     */
    public abstract Object load(c_2 continuation);
}
