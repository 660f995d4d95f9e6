// Stand-in for Material3's ripple color producer: the color its factory was made with.
package app.ui.compose;

import kotlin.jvm.functions.Function0;

public class ColorLambda implements Function0 {
    public final BorderStyle style;

    public ColorLambda(BorderStyle style, int kind) {
        this.style = style;
    }

    @Override
    public Object invoke() {
        return style.color;
    }
}
