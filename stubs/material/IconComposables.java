// Stand-in for Material3's Icon: records its call on the composer (a composable draws nothing).
package material;

import modifier.ChatContent;
import runtime.Composer;
import runtime.ComposerImpl;

public final class IconComposables {
    public static Object icon(vector.ImageVector image, String contentDescription, ChatContent modifier, long tint, Composer composer, int changed, int defaults) {
        return ComposerImpl.record(composer, "IconComposables.icon", image, contentDescription, modifier, tint, changed, defaults);
    }
}
