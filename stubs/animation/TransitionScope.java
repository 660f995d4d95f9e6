// Stand-in for Compose animation's AnimatedContentTransitionScope: the state being animated to.
package animation;

public interface TransitionScope {
    Object getTargetState();
}
