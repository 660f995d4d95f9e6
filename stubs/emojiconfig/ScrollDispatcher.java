// Stand-in for emoji2's DefaultEmojiCompatConfig.create under the name the files use: it hands on
// to the real one and exposes the config's metadata loader (null when no font provider exists).
package emojiconfig;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;

import emojiload.FontMetadataLoader;
import emojiload.LoaderConfig;

import java.lang.reflect.Method;

public final class ScrollDispatcher {
    private ScrollDispatcher() {
    }

    public static LoaderConfig create(Context context) throws ReflectiveOperationException {
        EmojiCompat.Config config = DefaultEmojiCompatConfig.create(context);
        if (config == null) {
            return null;
        }
        Method loader = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
        loader.setAccessible(true);
        return new LoaderConfig(new FontMetadataLoader((EmojiCompat.MetadataRepoLoader) loader.invoke(config)));
    }
}
