// Stand-in for a Compose UI value-class equality under its R8 name.
package F1;

import java.util.Objects;

public final class O_2 {
    private O_2() {
    }

    public static boolean b(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
