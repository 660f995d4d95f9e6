// Stand-in for Compose UI's TextRange(start, end) constructor, which no registry serves under this
// name: packs start into the high and end into the low 32 bits.
package textrange;

public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return (long) start << 32 | end & 0xffffffffL;
    }
}
