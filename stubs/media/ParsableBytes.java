// Stand-in for media3's ParsableByteArray: bytes read from a position up to a limit, with
// big-endian reads and line and string reads; reset points it at other bytes.
package media;

import java.nio.charset.Charset;

public class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes() {
        this(new byte[0]);
    }

    public ParsableBytes(int limit) {
        this(new byte[limit]);
    }

    public ParsableBytes(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void reset(byte[] data, int limit) {
        // A null array becomes an empty one in this stub, while media3 stores whatever array it is
        // given.
        this.data = data == null ? new byte[0] : data;
        this.limit = limit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void skip(int count) {
        skipBytes(count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUInt24() {
        return (readUnsignedShort() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    /** Four bytes of which only the low seven bits count, as ID3 sizes are written. */
    public int readSyncSafeInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value = value << 7 | readUnsignedByte() & 0x7F;
        }
        return value;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public String readString(int length, Charset charset) {
        String text = new String(data, position, length, charset);
        position += length;
        return text;
    }

    /** The next line without its terminator (\n, \r or \r\n), or null at the limit; a leading UTF-8 BOM is skipped. */
    public String readLine(Charset charset) {
        if (bytesLeft() == 0) {
            return null;
        }
        if (position + 3 <= limit && (data[position] & 0xFF) == 0xEF && (data[position + 1] & 0xFF) == 0xBB && (data[position + 2] & 0xFF) == 0xBF) {
            position += 3;
        }
        int end = position;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = new String(data, position, end - position, charset);
        position = end;
        if (position < limit && data[position] == '\r') {
            position++;
        }
        if (position < limit && data[position] == '\n') {
            position++;
        }
        return line;
    }
}
