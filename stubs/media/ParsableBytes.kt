// Stand-in for media3's ParsableByteArray: a byte array read from a position up to a limit, with
// big-endian ints.
package media

class ParsableBytes {
    @JvmField
    var data: ByteArray = ByteArray(0)
    @JvmField
    var position = 0
    private var limit = 0

    fun reset(data: ByteArray?, limit: Int) {
        this.data = data ?: ByteArray(0)
        this.limit = limit
        position = 0
    }

    fun setPosition(position: Int) {
        require(position in 0..limit)
        this.position = position
    }

    fun bytesLeft() = limit - position

    fun skipBytes(count: Int) = setPosition(position + count)

    fun readInt(): Int {
        val d = data
        val p = position
        position += 4
        return (d[p].toInt() and 0xff shl 24) or (d[p + 1].toInt() and 0xff shl 16) or (d[p + 2].toInt() and 0xff shl 8) or (d[p + 3].toInt() and 0xff)
    }
}
