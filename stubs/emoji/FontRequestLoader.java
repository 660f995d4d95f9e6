// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader: the context whose default
// font-provider config it loads.
package emoji;

import android.content.Context;

public class FontRequestLoader {
    public final Context context;

    public FontRequestLoader(Context context) {
        this.context = context;
    }
}
