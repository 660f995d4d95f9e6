// Stand-in for emoji2's FontRequestMetadataLoader: the executor it loads on, set under its lock,
// and the real loader it hands on to.
package emojiload;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.Executor;

public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final EmojiCompat.MetadataRepoLoader loader;

    public FontMetadataLoader(EmojiCompat.MetadataRepoLoader loader) {
        this.loader = loader;
    }

    @Override
    public void load(LoaderCallback callback) {
        loader.load(callback);
    }
}
