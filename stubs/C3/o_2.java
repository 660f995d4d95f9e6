// Stand-in for media3's RtspResponse under this obfuscated name: status (b), headers (c), body (d).
// Pager code names Compose foundation's NearestRangeKeyIndexMap the same: page range and content.
package C3;

import kotlin.ranges.IntRange;

public final class o_2 {
    public final int b;
    public final Object c;
    public final Object d;
    public final IntRange range;
    public final Object content;

    public o_2(int status, Object headers, Object body) {
        this.b = status;
        this.c = headers;
        this.d = body;
        this.range = null;
        this.content = null;
    }

    public o_2(IntRange range, Object content) {
        this.b = 0;
        this.c = null;
        this.d = null;
        this.range = range;
        this.content = content;
    }
}
