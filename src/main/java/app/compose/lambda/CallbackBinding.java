package app.compose.lambda;

import kotlin.jvm.functions.Function1;

public final class CallbackBinding extends z4.u_2 {
    /**
     * The composable lambda this binding renders.
     */
    public final R0.d_2 lambdaKey;
    /**
     * Left null unless the spec that builds this binding copies its callbacks in.
     */
    public Function1 onItemClick;
    public Function1 onItemHover;
    public Function1 onItemLongClick;
    public Function1 onItemDrag;

    public CallbackBinding(SettingsHost settingsHost, R0.d_2 lambdaKey) {
        super(settingsHost);
        this.lambdaKey = lambdaKey;
    }
}
