package com.ixrevan.sns.internal.log.cacher;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes the cached value as a stream; sending comes from CacheSender.
 */
public interface LogCache : CacheSender {
    /**
     * Reading and writing suspend, and fail with an IOException when the stream does.
     */
    @Throws(IOException::class)
    suspend fun readLog(inputStream: InputStream): Any?

    @Throws(IOException::class)
    suspend fun writeLog(value: Any?, outputStream: OutputStream)
}
