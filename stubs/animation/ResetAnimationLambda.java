// Stand-in for the key object of a Compose coroutine-context element.
package animation;

import kotlin.coroutines.CoroutineContext;

public class ResetAnimationLambda implements CoroutineContext.Key {
    public ResetAnimationLambda(int kind) {
    }
}
