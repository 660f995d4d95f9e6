// Stand-in for kotlinx.serialization's String serializer under its R8 name: its descriptor (b).
package ub;

import sb.g_2;
import sb.i_2;

public final class g0_2 {
    public static final g_2 b = new g_2("kotlin.String", new i_2("STRING"));

    private g0_2() {
    }
}
