// Stand-in for the Compose runtime's RecomposeScope / ScopeUpdateScope (J0.B0_2 is the same class):
// the restart group's scope, which keeps the block that recomposes it (updateScope).
package runtime;

import kotlin.jvm.functions.Function2;

public class RecomposeScope {
    public Function2 block;
    public boolean released;
    /** The composition that owns the scope (null once it is dropped). */
    public Owner a;

    public void updateScope(Function2 block) {
        this.block = block;
    }

    /** Runs the kept block again, as a recomposition of this scope does. */
    public void recompose(Composer composer, int changed) {
        block.invoke(composer, changed);
    }

    /** Called when the scope's slots are removed. */
    public void release() {
        released = true;
    }

    /** The owning composition: r invalidates a scope of it. */
    public interface Owner {
        Object r(RecomposeScope scope, Object instance);
    }
}
