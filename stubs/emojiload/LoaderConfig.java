// Stand-in for emoji2's EmojiCompat.Config as the background loader reads it: its metadata loader.
package emojiload;

public class LoaderConfig {
    public final Object loader;

    public LoaderConfig(Object loader) {
        this.loader = loader;
    }
}
