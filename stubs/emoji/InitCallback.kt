// Stand-in for Compose's EmojiCompat init callback under the name the files use: the state turns
// true once EmojiCompat has loaded, and stays false when loading fails.
package emoji

import androidx.emoji2.text.EmojiCompat
import runtime.MutableValue

class InitCallback(private val loaded: MutableValue, @JvmField val owner: Any) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        loaded.value = true
    }
}
