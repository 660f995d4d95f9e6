package com.ixrevan.sns.internal.features.data.utils

import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Helpers for uploading files.
 */
object UploadUtils {

    /** Hears how many bytes of an upload have been sent, of how many in all. */
    fun interface UploadProgressListener {
        fun onProgress(sentBytes: Long, totalBytes: Long)
    }

    /** Wraps [body] so that [listener], if any, hears of every chunk written to the network. */
    fun withProgress(body: RequestBody, listener: UploadProgressListener?): RequestBody {
        // Without a listener there is nothing to count, so the body goes out unwrapped.
        if (listener == null) {
            return body
        }
        return object : RequestBody() {
            override fun contentType() = body.contentType()

            override fun contentLength() = body.contentLength()

            override fun writeTo(sink: BufferedSink) {
                val total = contentLength()
                var sent = 0L
                val counting = object : ForwardingSink(sink) {
                    override fun write(source: Buffer, byteCount: Long) {
                        // Bytes are counted only after the sink has taken them. The total is
                        // contentLength(), which may be -1 when it is unknown.
                        super.write(source, byteCount)
                        sent += byteCount
                        listener.onProgress(sent, total)
                    }
                }.buffer()
                body.writeTo(counting)
                // This flush pushes the last buffered chunk through the counting sink before
                // writeTo returns.
                counting.flush()
            }
        }
    }
}
