// Stand-in for Material3 image and icon composables called as SheetViews: each function records its
// call (a composable draws nothing).
package sheet;

import composable.ComposeState;
import graphics.TintFilter;
import kotlin.jvm.functions.Function1;
import layout.FitMode;
import listeners.SheetListener;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

/**
 * Both methods only pass their arguments to ComposerImpl.record, where the real image composables
 * draw a painter.
 */
public final class SheetViews {
    public static Object show(SheetModel sheetModel0, String string1, ChatContent chatContent2, Function1 function13, FitMode fitMode4, TintFilter tintFilter5, Composer composer6, int i7, int i8) {
        return ComposerImpl.record(composer6, "SheetViews.show", sheetModel0, string1, chatContent2, function13, fitMode4, tintFilter5, i7, i8);
    }

    public static Object showWithContent(SheetModel sheetModel0, String string1, ChatContent chatContent2, SheetListener sheetListener3, FitMode fitMode4, ComposeState composeState5, Composer composer6, int i7, int i8) {
        return ComposerImpl.record(composer6, "SheetViews.showWithContent", sheetModel0, string1, chatContent2, sheetListener3, fitMode4, composeState5, i7, i8);
    }
}
