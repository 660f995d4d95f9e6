// Stand-in for AndroidX Activity compose's ActivityResultLauncherHolder: the registered launcher.
package activitycompose

class LauncherHolder {
    @JvmField var launcher: activityresult.ResultRegistry.Launcher? = null
}
