// Stand-in for Jetpack WindowManager's SidecarWindowLayoutInfo as the sidecar backend reports it.
package windowinfo

class WindowState(@JvmField val displayFeatures: List<Any?>)
