/*
 * Holds the arguments of ScreenRenderer.renderItems so that function can be called later with only
 * a composer. Each invocation forwards the captured values in constructor order. The flag word it
 * sends is built only from the constant 1; the integer passed to invoke is never read.
 */
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import screens.ScreenModel;
import focus.FocusRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ItemsContent implements Function2 {
    public final Long selectedDateMillis;
    public final long displayedMonthMillis;
    public final int displayMode;
    public final Function1 onSelect;
    public final Function1 onDisplayedMonthChange;
    public final ScreenModel config;
    public final IntRange range;
    public final DatePickerFormatter dateFormatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    public final FocusRequest focusRequester;

    public ItemsContent(Long selectedDateMillis, long displayedMonthMillis, int displayMode, Function1 onSelect, Function1 onDisplayedMonthChange, ScreenModel config, IntRange range, DatePickerFormatter dateFormatter, SelectableDates selectableDates, DatePickerColors colors, FocusRequest focusRequester, int changed) {
        this.selectedDateMillis = selectedDateMillis;
        this.displayedMonthMillis = displayedMonthMillis;
        this.displayMode = displayMode;
        this.onSelect = onSelect;
        this.onDisplayedMonthChange = onDisplayedMonthChange;
        this.config = config;
        this.range = range;
        this.dateFormatter = dateFormatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag word is always updateChangedFlags(1), whatever value the caller passed as the
        // second argument.
        ScreenRenderer.renderItems(this.selectedDateMillis, this.displayedMonthMillis, this.displayMode, this.onSelect, this.onDisplayedMonthChange, this.config, this.range, this.dateFormatter, this.selectableDates, this.colors, this.focusRequester, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
