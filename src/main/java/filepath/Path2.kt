/*
 * Path2 holds a path as raw bytes and works out its structure by scanning those bytes for '/' and
 * '\\' separators. segments() splits the text after the root into names. relativeTo builds on
 * segments(): it matches leading names, then writes ".." entries and the leftover names into a
 * Buffer. parent() cuts the path at its last separator, with special cases for roots and drive
 * letters. Equality, hashing and ordering all come straight from the bytes, so two spellings of
 * the same location are different values.
 */
package filepath

import java.io.File

import kotlin.math.min

import okio.Buffer
import okio.ByteString

import pathhelpers.toPath
import pathinternal.BACKSLASH
import pathinternal.DOT
import pathinternal.DOT_DOT
import pathinternal.SLASH
import pathinternal.findSeparatorOf
import pathinternal.resolve
import pathinternal.rootLength
import pathinternal.separatorOf
import pathinternal.toPath

class Path2(@JvmField val bytes: ByteString) : Comparable<Path2> {
    /**
     * SEPARATOR is the platform's file separator, which relativeTo uses only when neither path
     * contains a separator of its own.
     */
    companion object {
        @JvmField
        val SEPARATOR: String = File.separator
    }

    fun segments(): ArrayList<ByteString> {
        val result = arrayListOf<ByteString>()
        // Scanning starts after the root, or at 0 when rootLength() gives -1. A backslash sitting
        // right after the root is skipped as well.
        var start = rootLength().let {
            when {
                it == -1 -> 0
                it < bytes.size && bytes[it] == '\\'.code.toByte() -> it + 1
                else -> it
            }

        }
        // Each separator closes the current segment, so adjacent separators yield an empty
        // segment. With no root, "a//b" gives "a", "", "b".
        for (i in start until bytes.size) {
            if (bytes[i] == '/'.code.toByte() || bytes[i] == '\\'.code.toByte()) {
                result += bytes.substring(start, i)
                start = i + 1
            }
        }
        // A trailing separator leaves start equal to size, so no empty final segment is added.
        // "a/b/" gives only "a" and "b".
        if (start < bytes.size) {
            result += bytes.substring(start, bytes.size)
        }
        return result
    }

    fun parent(): Path2? {
        // Returns null for ".", "/" and "\\", and for paths ending in ".." where the ".." is the
        // whole path or follows a separator. Trimming those would not move to a real parent.
        if (bytes in listOf(DOT, SLASH, BACKSLASH) ||
            (bytes.size.let { bytes.rangeEquals(it - DOT_DOT.data.size, DOT_DOT, DOT_DOT.data.size) }
                    && (bytes.size == 2 || bytes.let { bytes.rangeEquals(it.size - 3, SLASH, 1) } ||
                    bytes.let { bytes.rangeEquals(it.size - 3, BACKSLASH, 1) }))
        ) {
            return null
        }
        // The last separator is used, with '/' preferred over '\\' when both appear.
        var slash = bytes.lastIndexOf(SLASH.data)
        if (slash == -1) slash = bytes.lastIndexOf(BACKSLASH.data)
        when {
            // volumeLetter() is null whenever a '/' appears, so this case is reached only through
            // a backslash at index 2. "C:\\" gives null, and "C:\\x" gives "C:\\".
            slash == 2 && volumeLetter() != null -> return if (bytes.size == 3) {
                null // C:/ parent is null
            } else {
                Path2(bytes.substring(0, 3)) // C:/Projects -> C:/
            }
            // Path starts with \\
            slash == 1 && bytes.let { bytes.rangeEquals(0, BACKSLASH, BACKSLASH.size) } -> return null
            // Volume letter with no '/' or '\\'
            slash == -1 && volumeLetter() != null -> return if (bytes.size == 2) {
                null // C: parent is null
            } else {
                Path2(bytes.substring(0, 2)) // C:Projects -> C:
            }

            // A bare name with no separator and no drive letter has "." as its parent, so "a"
            // gives ".".
            slash == -1 -> return Path2(DOT)
            // The only separator is at index 0, so the root is kept: "/a" gives "/".
            slash == 0 -> return Path2(bytes.substring(0, 1))
        }
        // Everything before the last separator is kept, so "a/b/c" gives "a/b".
        return Path2(bytes.substring(0, slash))
    }

    // base = C:/Projects/okio
    // this = C:/Projects/okio/okio/src/commonMain/kotlin/okio
    // expected result = okio/src/commonMain/kotlin/okio

    // base = projects/base
    // this = projects/base/okio/src/commonMain/kotlin
    // expected result = okio/src/commonMain/kotlin
    fun relativeTo(other: Path2): Path2 {
        // The roots are compared as Path2 values, with null meaning no root. Differing roots throw
        // IllegalArgumentException through require.
        val rootLength = rootLength()
        val root = if (rootLength == -1) null else Path2(bytes.substring(0, rootLength))
        val otherRootLength = other.rootLength()
        val otherRoot = if (otherRootLength == -1) null else Path2(other.bytes.substring(0, otherRootLength))
        require(root == otherRoot) {
            "Paths of different roots cannot be relative to each other: $this and $other"
        }

        val thisSegments = segments()
        val otherSegments = other.segments()

        var i = 0
        val sharedSize = min(thisSegments.size, otherSegments.size)
        // After the loop, i is the number of leading segments the two paths share.
        while (i < sharedSize && thisSegments[i] == otherSegments[i]) {
            i++
        }

        // When every shared segment matches and the byte lengths are equal, the paths are treated
        // as the same and "." is returned.
        if (i == sharedSize && bytes.size == other.bytes.size) {
            return ".".toPath()
        }

        // A ".." among the unmatched segments of other would need its unknown real directory name
        // to climb back, so no relative path can be built.
        require(otherSegments.subList(i, otherSegments.size).indexOf(DOT_DOT) == -1) {
            "Impossible relative path to resolve: $this and $other"
        }

        val minus = Buffer()
        // The separator is taken from other first, then from this, then from the platform.
        val separator = findSeparatorOf(other)
            ?: findSeparatorOf(this)
                    ?: SEPARATOR.separatorOf()

        // For every extra segment of other, we need to append `../`
        for (j in i until otherSegments.size) {
            minus.write(DOT_DOT)
            minus.write(separator)
        }

        // For every extra segment of this, we need to follow `<segment>/`
        for (j in i until thisSegments.size) {
            minus.write(thisSegments[j])
            minus.write(separator)
        }
        // Following the header example, i ends at 2 and other has nothing left. The buffer holds
        // "okio/src/commonMain/kotlin/" before toPath(false) converts it.
        return minus.toPath(false)
    }

    /**
     * Ordering is the byte order of the ByteStrings, not a comparison segment by segment.
     */
    override fun compareTo(other: Path2): Int {
        return bytes.compareTo(other.bytes)
    }

    /**
     * The child is encoded as UTF-8 and turned into a path, then joined onto this path by the
     * resolve function in pathinternal.
     */
    fun resolve(child: String): Path2 {
        val buffer = Buffer()
        buffer.writeUtf8(child)
        return buffer.toPath(false).let { resolve(it, false) }
    }

    fun toFile(): File {
        return File(toString())
    }

    override fun equals(other: Any?): Boolean {
        return other is Path2 && other.bytes == bytes
    }

    override fun hashCode(): Int {
        return bytes.hashCode()
    }

    override fun toString(): String {
        return bytes.utf8()
    }

    /**
     * A letter is reported only when the path has no '/', is at least two bytes long, has ':' as
     * its second byte and starts with an ASCII letter. "C:\\x" gives 'C', while "C:/x" gives null.
     */
    fun volumeLetter(): Char? {
        if (bytes.indexOf(SLASH) == -1 &&
            bytes.size >= 2 &&
            bytes[1].toInt() == ':'.code &&
            bytes[0].toInt().toChar().let { (it in 'a'..'z') || (it in 'A'..'Z') }
        ) {
            return bytes[0].toInt().toChar()
        }

        return null
    }
}
