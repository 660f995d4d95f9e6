// Names the files give okio's byte string and buffer, which okio (served, on the class path
// through okhttp) holds: they point at the real classes. The two extensions add the forms of
// rangeEquals and data that Path2 calls, which okio keeps internal.
package filepath

import okio.buffer

typealias Bytes = okio.ByteString

typealias WriteBuffer = okio.Buffer

val Bytes.data: ByteArray
    get() = toByteArray()

fun Bytes.rangeEquals(offset: Int, other: Bytes, byteCount: Int): Boolean =
    offset >= 0 && rangeEquals(offset, other, 0, byteCount)

// The source wrappers a decoder builds: a buffered source over a source, a peek that reads ahead
// without consuming, and an input stream over a buffered source.
typealias BufferedSource = okio.BufferedSource

typealias SourceBuffer = okio.BufferedSource

fun SourceBuffer(source: okio.Source): SourceBuffer = source.buffer()

fun PeekingSource(source: okio.BufferedSource): okio.Source = source.peek()

fun SourceReader(source: okio.BufferedSource, @Suppress("UNUSED_PARAMETER") mode: Int): java.io.InputStream = source.inputStream()
