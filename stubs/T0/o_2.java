// Stand-in for the Compose runtime's SnapshotMutableState under this obfuscated name (runtime.
// MutableValue implements it): the value and its mutation policy (d).
package T0;

public interface o_2 {
    Object getValue();

    J0.X0_2 d();
}
