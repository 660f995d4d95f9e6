// Stand-in for Compose animation's AnimatedContentTransitionScopeImpl: the state animated from and
// the state animated to.
package animation;

public class TransitionScopeImpl implements TransitionScope {
    private final Object initialState;
    private final Object targetState;

    public TransitionScopeImpl(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object initialState() {
        return initialState;
    }

    @Override
    public Object getTargetState() {
        return targetState;
    }
}
