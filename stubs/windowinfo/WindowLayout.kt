// Stand-in for Jetpack WindowManager's WindowLayoutInfo: the display features of a window.
package windowinfo

class WindowLayout(@JvmField val displayFeatures: List<Any?>)
