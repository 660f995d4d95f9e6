// The forms of okio's ByteString.rangeEquals and data that Path2 calls, which okio (served, on the
// class path through okhttp) keeps internal.
package filepath

import okio.ByteString

val ByteString.data: ByteArray
    get() = toByteArray()

fun ByteString.rangeEquals(offset: Int, other: ByteString, byteCount: Int): Boolean =
    offset >= 0 && rangeEquals(offset, other, 0, byteCount)
