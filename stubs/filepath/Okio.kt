// Names the files give okio's byte string and buffer, which okio (served, on the class path
// through okhttp) holds: they point at the real classes. The two extensions add the forms of
// rangeEquals and data that Path2 calls, which okio keeps internal.
package filepath

typealias Bytes = okio.ByteString

typealias WriteBuffer = okio.Buffer

val Bytes.data: ByteArray
    get() = toByteArray()

fun Bytes.rangeEquals(offset: Int, other: Bytes, byteCount: Int): Boolean =
    offset >= 0 && rangeEquals(offset, other, 0, byteCount)
