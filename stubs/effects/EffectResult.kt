// Stand-in for the DisposableEffect result that unregisters an activity result launcher.
package effects

import activitycompose.LauncherHolder
import runtime.DisposableEffectResult

class EffectResult(@JvmField val holder: LauncherHolder, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        holder.launcher?.unregister()
    }
}
