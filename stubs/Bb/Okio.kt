// Stand-in for okio's internal buffered source and zip file system under R8's names, over the
// real okio Path, FileSystem and FileHandle (aliased here).
package Bb

import okio.BufferedSource
import okio.Source
import okio.buffer
import java.io.Closeable

typealias C_2 = okio.Path
typealias y_2 = okio.FileSystem
typealias x_2 = okio.FileHandle

/** Little-endian reads: r = int, v = short, u = long; M reads that many bytes as UTF-8. */
class F_2(source: Source) : Closeable {
    val buffered: BufferedSource = source.buffer()

    fun r(): Int = buffered.readIntLe()

    fun v(): Short = buffered.readShortLe()

    fun u(): Long = buffered.readLongLe()

    fun skip(byteCount: Long) = buffered.skip(byteCount)

    fun M(byteCount: Long): String = buffered.readUtf8(byteCount)

    override fun close() = buffered.close()
}

/** A jar opened as a read-only file system: its path, the file system that holds it and its entries. */
class O_2(val zipPath: C_2, val fileSystem: y_2, val entries: Map<C_2, Cb.g_2>)
