/*
 * Destination spec whose b() creates a CallbackBinding from the host and lambda key, and whose a()
 * then copies the four callbacks set on the spec onto that result.
 */
package app.compose.lambda;

import kotlin.jvm.functions.Function1;

/** Builds a {@link CallbackBinding} and hands it the callbacks set on this spec. */
public final class CallbackBindingSpec extends y5.e_2 {

    public Function1 onItemClick;
    public Function1 onItemHover;
    public Function1 onItemLongClick;
    public Function1 onItemDrag;
    public final ComposeNavigator host;
    public final composable.ComposeState lambdaKey;

    public CallbackBindingSpec(ComposeNavigator host, String str, composable.ComposeState lambdaKey) {
        super(host, str);
        this.host = host;
        this.lambdaKey = lambdaKey;
    }

    @Override
    public final navigation.Destination a() {
        // The cast requires super.a() to return a CallbackBinding; the callbacks are copied once
        // here, so later changes to the spec's fields do not reach this destination.
        CallbackBinding callbackBinding = (CallbackBinding) super.a();
        callbackBinding.onItemClick = this.onItemClick;
        callbackBinding.onItemHover = this.onItemHover;
        callbackBinding.onItemLongClick = this.onItemLongClick;
        callbackBinding.onItemDrag = this.onItemDrag;
        return callbackBinding;
    }

    @Override
    public final navigation.Destination b() {
        return new CallbackBinding(this.host, this.lambdaKey);
    }
}
