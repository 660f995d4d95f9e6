// Stand-in for Material3's Text and ProvideTextStyle: each records its call on the composer (a
// composable draws nothing).
package material;

import kotlin.jvm.functions.Function2;
import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class Texts {
    public static Object text(String text, ChatContent modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        return ComposerImpl.record(composer, "Texts.text", text, modifier, color, changed, defaults);
    }

    public static Object provideTextStyle(Object style, Function2 content, Composer composer, int changed) {
        return ComposerImpl.record(composer, "Texts.provideTextStyle", style, content, changed);
    }
}
