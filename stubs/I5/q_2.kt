// Stand-in for coil's FrameDelayRewritingSource under this obfuscated name: the GIF read through it
// has each frame delay below two hundredths of a second (a graphic control extension's) raised to
// ten, as browsers show such frames.
package I5

import okio.Buffer
import okio.BufferedSource
import okio.Source
import okio.Timeout

class q_2(private val source: BufferedSource) : Source {
    /**
     * Buffers the whole GIF at once; coil rewrites while streaming.
     */
    private val rewritten: Buffer by lazy {
        val bytes = source.readByteArray()
        var i = 0
        while (i + 5 < bytes.size) {
            if (bytes[i] == 0x21.toByte() && bytes[i + 1] == 0xF9.toByte() && bytes[i + 2] == 4.toByte()) {
                val delay = (bytes[i + 4].toInt() and 0xff) or ((bytes[i + 5].toInt() and 0xff) shl 8)
                if (delay < 2) {
                    bytes[i + 4] = 10
                    bytes[i + 5] = 0
                }
                i += 6
            } else {
                i++
            }
        }
        Buffer().write(bytes)
    }

    override fun read(sink: Buffer, byteCount: Long): Long = rewritten.read(sink, byteCount)

    override fun timeout(): Timeout = source.timeout()

    override fun close() = source.close()
}
