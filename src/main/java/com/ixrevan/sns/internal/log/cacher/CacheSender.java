package com.ixrevan.sns.internal.log.cacher;

import Ma.c_2;

public interface CacheSender {
    /**
     * Suspending send of one value; the result type is not fixed here.
     */
    public abstract Object send(Object value, c_2 continuation);
}
