// Stand-in for a Material3 state whose saver saves the value of its holder's state.
package app.ui.compose;

public class StateScope {
    public final Holder stateHolder;

    public StateScope(runtime.ReadableValue state) {
        this.stateHolder = new Holder(state);
    }

    public static class Holder {
        public final runtime.ReadableValue state;

        Holder(runtime.ReadableValue state) {
            this.state = state;
        }
    }
}
