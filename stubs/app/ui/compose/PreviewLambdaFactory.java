// Stand-in for a Material3 ComposableSingletons lambda, which no registry serves under this name:
// records its invocation and draws nothing.
package app.ui.compose;

import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerImpl;

public final class PreviewLambdaFactory implements Function2 {
    public static final PreviewLambdaFactory CONTENT = new PreviewLambdaFactory();

    @Override
    public Object invoke(Object composer, Object changed) {
        return ComposerImpl.record((Composer) composer, "PreviewLambdaFactory.CONTENT", changed);
    }
}
