// Stand-in for ZXing's PDF417 BoundingBox as a detection column reads it: the first and last row.
package pdf;

public class CodewordBounds {
    public final int minY;
    public final int maxY;

    public CodewordBounds(int minY, int maxY) {
        this.minY = minY;
        this.maxY = maxY;
    }

    public CodewordBounds(CodewordBounds from) {
        this(from.minY, from.maxY);
    }
}
