// Stand-in for okio's internal path functions, which okio keeps internal: the separators and
// dot segments as bytes, the root of a path, joining two paths, and turning written bytes into a
// clean path (empty and "." segments dropped, ".." folded when asked, no trailing separator).
package pathinternal

import filepath.Path2
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

val SLASH: ByteString = "/".encodeUtf8()
val BACKSLASH: ByteString = "\\".encodeUtf8()
val DOT: ByteString = ".".encodeUtf8()
val DOT_DOT: ByteString = "..".encodeUtf8()

private fun isSeparator(b: Byte) = b == '/'.code.toByte() || b == '\\'.code.toByte()

/** Length of the root ("/", "\\", "\\\\server", "C:" or "C:\\"), or -1 for a relative path. */
fun Path2.rootLength(): Int = rootLengthOf(bytes)

private fun rootLengthOf(bytes: ByteString): Int {
    if (bytes.size == 0) return -1
    if (bytes[0] == '/'.code.toByte()) return 1
    if (bytes[0] == '\\'.code.toByte()) {
        if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
            val end = bytes.indexOf(BACKSLASH, 2)
            return if (end == -1) bytes.size else end
        }
        return 1
    }
    val letter = bytes[0].toInt().toChar()
    if (bytes.size >= 2 && bytes[1] == ':'.code.toByte() && (letter in 'a'..'z' || letter in 'A'..'Z')) {
        return if (bytes.size > 2 && isSeparator(bytes[2])) 3 else 2
    }
    return -1
}

/** The separator that the path already uses, '/' before '\\', or null if it has none. */
fun findSeparatorOf(path: Path2): ByteString? = when {
    path.bytes.indexOf(SLASH) != -1 -> SLASH
    path.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
    else -> null
}

fun String.separatorOf(): ByteString = when (this) {
    "/" -> SLASH
    "\\" -> BACKSLASH
    else -> throw IllegalArgumentException("not a directory separator: $this")
}

/** child itself when it has a root, else child under this path. */
fun Path2.resolve(child: Path2, normalize: Boolean): Path2 {
    if (child.rootLength() != -1) return child
    val separator = findSeparatorOf(this) ?: findSeparatorOf(child) ?: Path2.SEPARATOR.separatorOf()
    val buffer = Buffer()
    buffer.write(bytes)
    if (buffer.size > 0) buffer.write(separator)
    buffer.write(child.bytes)
    return buffer.toPath(normalize)
}

fun Buffer.toPath(normalize: Boolean): Path2 {
    val all = readByteString()
    val rootLength = rootLengthOf(all)
    val root = if (rootLength == -1) null else all.substring(0, rootLength)
    var separator: ByteString? = null
    val segments = ArrayList<ByteString>()
    var start = if (rootLength == -1) 0 else rootLength
    for (i in start..all.size) {
        if (i < all.size && !isSeparator(all[i])) continue
        if (i < all.size && separator == null) separator = all.substring(i, i + 1)
        val segment = all.substring(start, i)
        start = i + 1
        when {
            segment.size == 0 || segment == DOT -> {}
            segment == DOT_DOT && normalize && segments.isNotEmpty() && segments.last() != DOT_DOT -> segments.removeAt(segments.size - 1)
            segment == DOT_DOT && root != null && segments.isEmpty() -> {}
            else -> segments += segment
        }
    }
    if (separator == null) separator = root?.let { r -> if (r.size > 0 && isSeparator(r[r.size - 1])) r.substring(r.size - 1) else null }
        ?: Path2.SEPARATOR.separatorOf()
    val result = Buffer()
    if (root != null) {
        result.write(root)
        if (root.size > 1 && !isSeparator(root[root.size - 1]) && root[1] != ':'.code.toByte() && segments.isNotEmpty()) result.write(separator)
    }
    segments.forEachIndexed { index, segment ->
        if (index > 0) result.write(separator)
        result.write(segment)
    }
    if (result.size == 0L) result.write(DOT)
    return Path2(result.readByteString())
}
