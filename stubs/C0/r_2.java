// Stand-in for an R8-merged runtime task under this obfuscated name: kind 20 sends a snapshot
// observer's pending notifications.
package C0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class r_2 implements Function0<Unit> {
    public final Object target;
    public final int kind;
    public boolean ran;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ran = true;
        return Unit.INSTANCE;
    }
}
