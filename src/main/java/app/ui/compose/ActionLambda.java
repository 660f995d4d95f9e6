package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda
implements Function0 {
    public final Function1 callback;
    public final int index;

    public ActionLambda(Function1 function, int index) {
        this.index = index;
        this.callback = function;
    }

    /**
     * Index 0 passes DisplayMode(1), index 1 passes DisplayMode(0), and any other index passes
     * Boolean.FALSE, so the callback must accept both types.
     */
    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                callback.invoke(new DisplayMode(1));
                return Unit.INSTANCE;
            case 1:
                callback.invoke(new DisplayMode(0));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
