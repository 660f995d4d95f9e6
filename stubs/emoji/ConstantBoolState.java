// Stand-in for Compose's constant boolean State under the name the files use.
package emoji;

import runtime.ReadableValue;

public class ConstantBoolState implements ReadableValue {
    private final boolean value;

    public ConstantBoolState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
