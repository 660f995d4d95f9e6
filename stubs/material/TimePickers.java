// Stand-in for Material3's time picker pieces: whether the picked hour is in the afternoon, and
// the selector and separator composables, which record their call on the composer.
package material;

import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class TimePickers {
    public static final float separatorWidth = 24f;

    public static boolean isAfternoon(AnalogTimeState state) {
        return state.state.hour() >= 12;
    }

    public static Object timeSelector(ChatContent modifier, int value, AnalogTimeState state, int selection, TimePickerColors colors, Composer composer, int changed) {
        return ComposerImpl.record(composer, "TimePickers.timeSelector", modifier, value, state, selection, colors, changed);
    }

    public static Object displaySeparator(ChatContent modifier, Composer composer, int changed) {
        return ComposerImpl.record(composer, "TimePickers.displaySeparator", modifier, changed);
    }
}
