// Stand-in for the Intercom SDK's home header backdrop draw block, which takes the renamed Compose
// types these files use: it records the backdrop on the draw scope with the brush its supplier gives.
package io.intercom.android.sdk.m5.home.ui.header;

import drawing.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeHeaderBackdropKt {
    private HomeHeaderBackdropKt() {
    }

    public static Unit a(Function0 brush, DrawScope scope) {
        scope.drawn.add(new Object[]{"HomeHeaderBackdrop", brush.invoke(), scope.getSize()});
        return Unit.INSTANCE;
    }
}
