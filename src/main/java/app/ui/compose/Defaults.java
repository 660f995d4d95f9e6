/*
 * Holds a dynamic local backed by DefaultProviderFactory and one shared BorderStyle with an
 * unspecified color.
 */
package app.ui.compose;

import app.dispatch.DefaultProviderFactory;
import graphics.Color;
import runtime.DynamicLocal;
import unit.Dp;

public abstract class Defaults {

    public static final DynamicLocal defaultKey = new DynamicLocal(new DefaultProviderFactory(20));

    public static final BorderStyle defaultInstance = new BorderStyle(true, Color.Unspecified);

    static {
        new BorderStyle(false, Color.Unspecified);
    }

    /**
     * When both comparisons report equal, the shared defaultInstance is returned; otherwise a new
     * BorderStyle with the same arguments is built.
     */
    public static BorderStyle defaultFor(int flags){
        long color=Color.Unspecified;
        boolean isDefault=Dp.areEqual(Float.NaN, Float.NaN)&&Color.areEqual(color, color);
        return isDefault ? defaultInstance : new BorderStyle(true, color);
    }
}
