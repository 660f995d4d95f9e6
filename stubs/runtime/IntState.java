// Stand-in for the Compose runtime's MutableIntState, which no registry serves under this name
// (runtime.IntHolder is the same interface).
package runtime;

public interface IntState {
    int getIntValue();

    void setIntValue(int value);
}
