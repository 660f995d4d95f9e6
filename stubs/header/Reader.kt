// Stand-in for Glide's DefaultImageHeaderParser.Reader and its EndOfFileException.
package header

interface Reader {
    fun readShort(): Int

    fun readByte(): Short

    fun readFully(data: ByteArray?, byteCount: Int): Int

    fun skip(length: Long): Long
}

class EndOfFileException : java.io.IOException("Unexpectedly reached end of a file")
