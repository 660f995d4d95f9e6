// Stand-in for the Compose runtime's MutableFloatState, which no registry serves under this name
// (J0.k0_2 with g() and h(float), and runtime.FloatValue, are the same class).
package runtime;

public class FloatState {
    private float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }

    public float g() {
        return getFloatValue();
    }

    public void h(float value) {
        setFloatValue(value);
    }
}
