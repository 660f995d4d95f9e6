// Stand-in for appcompat's ToolbarActionBar as its menu callback reads it, whose fields the real
// class keeps private: the decor toolbar and the window callback.
package appbar

import android.view.Window
import androidx.appcompat.widget.Toolbar

class ToolbarBar(@JvmField val decorToolbar: DecorToolbar, @JvmField val windowCallback: Window.Callback) {
    class DecorToolbar(@JvmField val toolbar: Toolbar)
}
