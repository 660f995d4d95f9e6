package com.ixrevan.sns.internal.log.cacher

import com.google.gson.Gson
import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.internal.core.domain.StringUseCase
import com.ixrevan.sns.internal.features.data.repository.analytics.AnalyticsApi
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

/**
 * Keeps analytics events in [cacheFile] until the server has them. Each send posts the new events
 * together with those still cached, as gzip-compressed JSON, under the session [sessionId]; the
 * cache is emptied once the server took them and holds them all when it did not.
 */
internal class LogCacher(
    private val api: AnalyticsApi,
    private val cacheFile: File,
    private val sessionId: StringUseCase
) : LogCache, CacheLoader {

    private val gson = Gson()
    /**
     * Serializes sends, so two of them never load and rewrite the cache file at once and lose
     * events.
     */
    private val mutex = Mutex()

    override suspend fun load(): List<*> = withContext(Dispatchers.IO) {
        if (cacheFile.exists()) cacheFile.inputStream().use { readLog(it) } else emptyList<Any>()
    }

    /**
     * Gson gives null for an empty stream or a JSON null; both are read as an empty list.
     */
    override suspend fun readLog(inputStream: InputStream): List<*> =
        gson.fromJson(InputStreamReader(inputStream, Charsets.UTF_8), List::class.java) ?: emptyList<Any>()

    override suspend fun writeLog(value: Any?, outputStream: OutputStream) {
        val writer = OutputStreamWriter(outputStream, Charsets.UTF_8)
        gson.toJson(value, writer)
        // Flushed but not closed: the caller owns the stream and must close it to finish the gzip
        // data.
        writer.flush()
    }

    /** Sends [value], a list of events; returns the server's answer, or null when the events wait in the cache. */
    override suspend fun send(value: Any?): Any? = mutex.withLock {
        val events = load() + (value as List<*>)
        val compressed = ByteArrayOutputStream()
        // use closes the gzip stream, writing its trailer, before the bytes are taken below.
        GZIPOutputStream(compressed).use { writeLog(events, it) }
        try {
            api.trackEvents(sessionId(), compressed.toByteArray().toRequestBody(GZIP)).also {
                withContext(Dispatchers.IO) { cacheFile.delete() }
            }
        } catch (e: Exception) {
            // Only IO and HTTP errors keep the events; others, cancellation included, propagate
            // and leave the file as it was.
            if (e !is IOException && e !is HttpException) {
                throw e
            }
            Logger.error("LogCacher", "Sending ${events.size} events failed, kept for later", e)
            // The merged list replaces the file, so old and new events are all kept.
            withContext(Dispatchers.IO) { cacheFile.outputStream().use { writeLog(events, it) } }
            null
        }
    }

    private companion object {
        val GZIP = "application/gzip".toMediaType()
    }
}
