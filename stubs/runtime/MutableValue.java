// Stand-in for the Compose runtime's MutableState, which no registry serves under this name
// (runtime.CompositionLocals, J0.g0_2 and WritableState are the same class): a value holder.
package runtime;

public class MutableValue implements ReadableValue, state.StateObject {
    private Object value;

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
