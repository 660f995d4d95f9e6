/*
 * Builds previewContent during class initialization as a ComposeState over
 * PreviewLambdaFactory.CONTENT with a fixed key. It also constructs one over
 * ComposeLambdaFactory's group 1 singleton.
 */
package app.ui.compose;

import composable.ComposeState;

public abstract class PreviewComposables {

    public static final ComposeState previewContent;

    static {
        ComposeLambdaFactory lambda = ComposeLambdaFactory.INSTANCE_group_1;
        new ComposeState(lambda, false, 657782987);
        PreviewLambdaFactory previewLambda = PreviewLambdaFactory.CONTENT;
        previewContent = new ComposeState(previewLambda, false, -1270442071);
    }
}
