// Stand-in for Compose UI's dialog and popup semantics blocks under R8's name: g marks a popup
// (the stand-in semantics keep no such flag, so it sets nothing).
package V1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    public static final Function1 g = receiver -> Unit.INSTANCE;

    private d_2() {
    }
}
