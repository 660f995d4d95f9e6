// Stand-in for the EmojiCompat.MetadataRepoLoaderCallback that EmojiCompat hands its loader, under
// the name the files use.
package loading;

import androidx.emoji2.text.EmojiCompat;

public abstract class ViewFinder extends EmojiCompat.MetadataRepoLoaderCallback {
}
