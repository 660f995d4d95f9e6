package app.ui.compose;

import app.dispatch.DefaultProviderFactory;
import graphics.ColorValue;
import runtime.DynamicLocal;
import unit.DpValue;

/**
 * Holds the shared border defaults and their composition key.
 */
public abstract class Defaults {

    public static final DynamicLocal defaultKey = new DynamicLocal(new DefaultProviderFactory(20));

    public static final BorderStyle defaultInstance = new BorderStyle(true, ColorValue.unspecified);

    static {
        new BorderStyle(false, ColorValue.unspecified);
    }

    public static BorderStyle defaultFor(int flags){
        long color=ColorValue.unspecified;
        // Both comparisons are fixed to the same unspecified values, so this always returns the
        // shared instance; flags is ignored.
        boolean isDefault=DpValue.same(Float.NaN, Float.NaN)&&ColorValue.same(color, color);
        return isDefault ? defaultInstance : new BorderStyle(true, color);
    }
}
