// Stand-in for the Compose runtime's MutableState, which no registry serves under this name
// (runtime.CompositionLocals, J0.g0_2 and WritableState are the same class): a value holder with its mutation policy (d).
package runtime;

public class MutableValue implements ReadableValue, state.StateObject, T0.o_2 {
    private Object value;
    public J0.X0_2 policy;

    public MutableValue(Object value, J0.X0_2 policy) {
        this(value);
        this.policy = policy;
    }

    @Override
    public J0.X0_2 d() {
        // May be null here. A Compose state's policy never is.
        return policy;
    }

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
