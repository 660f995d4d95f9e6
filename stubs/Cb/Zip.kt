// Stand-in for okio's internal zip reading (EocdRecord, ZipEntry, ResourceFileSystem and the
// central-directory reader) under R8's names.
package Cb

import Bb.C_2
import Bb.F_2
import Bb.y_2
import okio.Path.Companion.toPath
import java.io.IOException

/** End of central directory record: a = entry count, b = central directory offset. */
class d_2(@JvmField val commentByteCount: Int, @JvmField val a: Long, @JvmField val b: Long)

/** A central directory entry: a = its path inside the archive, h = its local header offset. */
class g_2(
    @JvmField val a: C_2,
    @JvmField val compressionMethod: Int,
    @JvmField val compressedSize: Long,
    @JvmField val size: Long,
    @JvmField val h: Long,
)

/** The class-path file system: b = its class loader, c = the system file system; e = the root. */
class f_2(@JvmField val b: ClassLoader, @JvmField val c: y_2) {
    companion object {
        @JvmField
        val e: C_2 = "/".toPath()
    }
}

object b_2 {
    fun c(value: Int): String = "0x" + Integer.toHexString(value)

    /** Reads one central directory file header. */
    fun d(source: F_2): g_2 {
        val signature = source.r()
        if (signature != 33639248) {
            throw IOException("bad zip: expected " + c(33639248) + " but was " + c(signature))
        }
        source.skip(4L)
        val flags = source.v().toInt() and 0xffff
        if (flags and 1 != 0) {
            throw IOException("unsupported zip: general purpose bit flag=" + c(flags))
        }
        val compressionMethod = source.v().toInt() and 0xffff
        source.skip(8L)
        var compressedSize = source.r().toLong() and 0xffffffffL
        var size = source.r().toLong() and 0xffffffffL
        val nameSize = source.v().toInt() and 0xffff
        val extraSize = source.v().toInt() and 0xffff
        val commentSize = source.v().toInt() and 0xffff
        source.skip(8L)
        var offset = source.r().toLong() and 0xffffffffL
        val name = source.M(nameSize.toLong())
        // okio rejects a name holding a NUL character and a missing or short zip64 extra field;
        // this stub skips those checks.
        var remaining = extraSize.toLong()
        while (remaining >= 4L) {
            val headerId = source.v().toInt() and 0xffff
            val dataSize = (source.v().toInt() and 0xffff).toLong()
            remaining -= 4L + dataSize
            var left = dataSize
            if (headerId == 1) {
                if (size == 0xffffffffL && left >= 8L) { size = source.u(); left -= 8L }
                if (compressedSize == 0xffffffffL && left >= 8L) { compressedSize = source.u(); left -= 8L }
                if (offset == 0xffffffffL && left >= 8L) { offset = source.u(); left -= 8L }
            }
            source.skip(left)
        }
        if (remaining > 0L) source.skip(remaining)
        source.skip(commentSize.toLong())
        return g_2(f_2.e.resolve(name), compressionMethod, compressedSize, size, offset)
    }

    /** Indexes the entries by their path. */
    fun b(entries: List<g_2>): Map<C_2, g_2> = entries.associateBy { it.a }
}
