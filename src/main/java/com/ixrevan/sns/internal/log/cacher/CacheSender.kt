/*
 * Declares one suspending send taking and returning any nullable value.
 */
package com.ixrevan.sns.internal.log.cacher;

public interface CacheSender {
    suspend fun send(value: Any?): Any?
}
