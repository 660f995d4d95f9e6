// Stand-in for Compose UI's ComposedModifier under R8's name: the factory (a) that composes the
// modifier it stands for.
package V0;

import kotlin.jvm.functions.Function3;

public class m implements p_2 {
    public final Function3 a;

    public m(Function3 a) {
        this.a = a;
    }
}
