// Stand-in for the Compose runtime's rememberComposableLambda, which no registry serves under this
// name (lambdas.LambdaFactory.create is the same function).
package composable;

import runtime.Composer;
import runtime.ComposerImpl;

public final class ComposeStateFactory {
    private ComposeStateFactory() {
    }

    /** The lambda remembered at this slot, made on the first composition; later ones get block. */
    public static ComposeState remember(int key, Object block, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        // A reused lambda just takes block; Compose's update also invalidates.
        if (remembered == Composer.Empty) {
            remembered = new ComposeState(block, true, key);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposeState) remembered).block = block;
        }
        return (ComposeState) remembered;
    }
}
