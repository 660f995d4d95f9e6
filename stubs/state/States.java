// Stand-in for Compose's mutableStateOf under the name the files use.
package state;

import runtime.MutableValue;

public final class States {
    private States() {
    }

    public static MutableValue mutableOf(Object value) {
        return new MutableValue(value);
    }
}
