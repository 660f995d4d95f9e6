/*
 * Navigation destination that keeps the composable state it was built with and four item
 * callbacks, which stay null until CallbackBindingSpec.a() copies them in.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function1;

public final class CallbackBinding extends navigation.Destination {
    public final composable.ComposeState lambdaKey;
    public Function1 onItemClick;
    public Function1 onItemHover;
    public Function1 onItemLongClick;
    public Function1 onItemDrag;

    public CallbackBinding(ComposeNavigator navigator, composable.ComposeState lambdaKey) {
        super(navigator);
        this.lambdaKey = lambdaKey;
    }
}
