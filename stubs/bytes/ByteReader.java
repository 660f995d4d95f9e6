// Stand-in for media3's ParsableByteArray under the name the files use: big-endian reads from a
// byte array at a position.
package bytes;

public class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(int size) {
        data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skip(int count) {
        position += count;
    }

    public int readUInt24() {
        int value = (data[position] & 0xFF) << 16 | (data[position + 1] & 0xFF) << 8 | data[position + 2] & 0xFF;
        position += 3;
        return value;
    }

    /** Four bytes of which only the low seven bits count, as ID3 sizes are written. */
    public int readSyncSafeInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 7 | data[position + i] & 0x7F;
        }
        position += 4;
        return value;
    }
}
