// Stand-in for Compose foundation's scroll dispatcher: performScroll hands a delta to the target.
package scrolling;

import gestures.ScrollTarget;

public interface DeltaScroller {
    float performScroll(ScrollTarget target, float delta);
}
