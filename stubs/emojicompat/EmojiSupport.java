// Stand-in for the EmojiCompat access that Compose's emoji status uses, under the name the files
// use: it hands on to androidx.emoji2's EmojiCompat.
package emojicompat;

import androidx.emoji2.text.EmojiCompat;

import emoji.InitCallback;

public final class EmojiSupport {
    private final EmojiCompat emojiCompat;

    private EmojiSupport(EmojiCompat emojiCompat) {
        this.emojiCompat = emojiCompat;
    }

    public static EmojiSupport get() {
        return new EmojiSupport(EmojiCompat.get());
    }

    public int loadState() {
        return emojiCompat.getLoadState();
    }

    public void registerInitCallback(InitCallback callback) {
        emojiCompat.registerInitCallback(callback);
    }
}
