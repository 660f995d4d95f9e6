// Stand-in for CameraX's default dynamic range lookup (standard dynamic range only) under the name
// the files use; fallback is the shared holder of it.
package dynamicrange;

import app.misc.TaggedHolder;

public class DynamicRangesDefault {
    public static final TaggedHolder fallback = new TaggedHolder(new DynamicRangesDefault(), 1);
}
