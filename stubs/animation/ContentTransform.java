// Stand-in for Compose animation's ContentTransform: the entering and exiting transitions, the
// z-index of the entering content and the size transform.
package animation;

public class ContentTransform {
    public final Transitions.Transition targetContentEnter;
    public final Transitions.Transition initialContentExit;
    public SizeTransform sizeTransform;
    public float targetContentZIndex;

    /**
     * Leaves sizeTransform null, unlike Compose, whose default is SizeTransform().
     */
    public ContentTransform(Transitions.Transition targetContentEnter, Transitions.Transition initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }

    public ContentTransform(Transitions.Transition targetContentEnter, Transitions.Transition initialContentExit, float targetContentZIndex, SizeTransform sizeTransform) {
        this(targetContentEnter, initialContentExit);
        this.targetContentZIndex = targetContentZIndex;
        this.sizeTransform = sizeTransform;
    }
}
