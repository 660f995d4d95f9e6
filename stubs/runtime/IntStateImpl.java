// Stand-in for the Compose runtime's snapshot MutableIntState, which no registry serves under this
// name (runtime.MutableIntHolder is the same class).
package runtime;

public class IntStateImpl implements IntState {
    private int value;

    public IntStateImpl(int value) {
        this.value = value;
    }

    @Override
    public int getIntValue() {
        return value;
    }

    @Override
    public void setIntValue(int value) {
        this.value = value;
    }

    public void h(int value) {
        setIntValue(value);
    }
}
