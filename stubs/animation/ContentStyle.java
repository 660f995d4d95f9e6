// Stand-in for Compose animation's MutableTransitionState: whether the content is to be visible.
package animation;

import runtime.MutableValue;

public class ContentStyle {
    public final MutableValue isVisible;

    public ContentStyle(boolean visible) {
        this.isVisible = new MutableValue(visible);
    }
}
