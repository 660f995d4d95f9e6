// Stand-in for Compose UI's text toolbar pieces that start a floating action mode: the helper that
// holds the view, the source of the menu, its platform callback, and the session closed when no
// action mode started.
package actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ActionModeHelper(@JvmField val view: View)

open class ActionModeSource(@JvmField val items: List<String>)

class ActionModeCallback(private val source: ActionModeSource) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        source.items.forEach { menu.add(it) }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false

    override fun onDestroyActionMode(mode: ActionMode) {}
}

class ActionModeSession {
    @JvmField
    var closed = false

    fun close() {
        closed = true
    }
}
