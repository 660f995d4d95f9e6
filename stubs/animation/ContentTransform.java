// Stand-in for Compose animation's ContentTransform: the entering and exiting transitions and the
// size transform.
package animation;

public class ContentTransform {
    public final Transitions.Transition targetContentEnter;
    public final Transitions.Transition initialContentExit;
    public SizeTransform sizeTransform;

    public ContentTransform(Transitions.Transition targetContentEnter, Transitions.Transition initialContentExit) {
        this.targetContentEnter = targetContentEnter;
        this.initialContentExit = initialContentExit;
    }
}
