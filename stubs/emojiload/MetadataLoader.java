// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader under the name the files use.
package emojiload;

public interface MetadataLoader {
    void load(LoaderCallback callback);
}
