// Stand-in for media3's extractor input under the name the files use: peeks ahead in the bytes it
// reads from without consuming them.
package extract;

import java.io.EOFException;
import java.io.IOException;

public class PeekableInput {
    private final byte[] data;
    public int peekPosition;

    public PeekableInput(byte[] data) {
        this.data = data;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!advancePeek(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, peekPosition - length, target, offset, length);
        return true;
    }

    public boolean advancePeek(int length, boolean allowEndOfInput) throws IOException {
        if (peekPosition + length > data.length) {
            if (allowEndOfInput && peekPosition == data.length) {
                return false;
            }
            throw new EOFException();
        }
        peekPosition += length;
        return true;
    }
}
