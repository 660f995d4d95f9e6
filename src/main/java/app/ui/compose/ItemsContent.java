package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import screens.ScreenModel;
import focus.FocusRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Restart lambda that calls the items renderer again with the captured arguments.
 */
public final class ItemsContent implements Function2 {
    public final Long id;
    public final long timeout;
    public final int index;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final ScreenModel config;
    public final IntRange range;
    public final ItemsState state;
    public final ItemsStyle style;
    public final ItemsColors colors;
    public final FocusRequest shape;

    /**
     * The changed argument is not stored; the restart always passes a fixed flag value instead.
     */
    public ItemsContent(Long id, long timeout, int index, Function1 onSelect, Function1 onDismiss, ScreenModel config, IntRange range, ItemsState state, ItemsStyle style, ItemsColors colors, FocusRequest shape, int changed) {
        this.id = id;
        this.timeout = timeout;
        this.index = index;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.config = config;
        this.range = range;
        this.state = state;
        this.style = style;
        this.colors = colors;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flag value 1 forces recomposition on restart.
        ScreenRenderer.renderItems(this.id, this.timeout, this.index, this.onSelect, this.onDismiss, this.config, this.range, this.state, this.style, this.colors, this.shape, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
