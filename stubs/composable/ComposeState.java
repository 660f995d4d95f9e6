// Stand-in for the Compose runtime's ComposableLambdaImpl, which no registry serves under this name
// (content.ComposeState, lambdas.ComposeState and composables.ComposableLambda are the same class):
// a composable lambda kept under a key; invoking it invokes its block with the composer.
package composable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import runtime.Composer;

public class ComposeState implements Function2, Function3, Function4, Function5 {
    public Object block;
    public final boolean tracked;
    public final int key;

    public ComposeState(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unlike Compose, no restart group opens under key and no read is tracked; block just
        // runs.
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return ((Function5) block).invoke(p1, p2, p3, composer, changed);
    }

    public Object call(Object p1, Composer composer, int changed) {
        return invoke(p1, composer, changed);
    }

    public Object invokeComposable(Object p1, Object p2, Object p3, Composer composer, int changed) {
        return invoke(p1, p2, p3, composer, changed);
    }
}
