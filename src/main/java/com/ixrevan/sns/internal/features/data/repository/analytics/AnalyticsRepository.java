/*
 * Sends a list of analytics events by passing it straight to LogCacher.send and returning that
 * call's result unchanged for the coroutine continuation.
 */
package com.ixrevan.sns.internal.features.data.repository.analytics;

import kotlin.coroutines.Continuation;

import com.ixrevan.sns.internal.log.cacher.LogCacher;

import java.util.List;

public final class AnalyticsRepository {
    public final LogCacher cacher;

    public AnalyticsRepository(LogCacher cacher) {
        this.cacher = cacher;
    }

    public final Object sendEvents(List list, Continuation continuation) {
        return this.cacher.send(list, continuation);
    }
}
