// Stand-in for emoji2's background loader callback: it passes the result on to EmojiCompat's
// callback and shuts the loading pool down.
package emojiload;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

import loading.ViewFinder;

public class LoaderCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    private final ViewFinder callback;
    private final ThreadPoolExecutor executor;

    public LoaderCallback(ViewFinder callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
