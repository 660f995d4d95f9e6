/*
 * Sets defaultContent during class initialization to a ComposeState over ComposeLambdaFactory's
 * group 2 singleton, which renders FlingContinuation when allowed. It also constructs one over
 * group 3.
 */
package app.ui.compose;

import composable.ComposeState;

public abstract class ThemedComposables {

    public static final ComposeState defaultContent;

    static {
        ComposeLambdaFactory lambda = ComposeLambdaFactory.INSTANCE_group_2;
        defaultContent = new ComposeState(lambda, false, 1121996006);
        ComposeLambdaFactory otherLambda = ComposeLambdaFactory.INSTANCE_group_3;
        new ComposeState(otherLambda, false, 1716959002);
    }
}
