// Stand-in for a Compose UI node holder under this obfuscated name: b runs its detach step.
package v1;

import kotlin.jvm.functions.Function0;

public class u0_2 {
    public final Function0 b;

    public u0_2(Function0 onDetach) {
        this.b = onDetach;
    }
}
