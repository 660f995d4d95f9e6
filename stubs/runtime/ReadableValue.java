// Stand-in for the Compose runtime's State, which no registry serves under this name (J0.H_2,
// J0.o0_2, n0.L_2, runtime.AnimatedValue, StateFlowHolder and ReadableState are the same
// interface).
package runtime;

public interface ReadableValue {
    Object getValue();
}
