// Stand-in for Coil's PixelOpacity: what an animated transformation did to the frame's alpha.
package transform

enum class Opacity { UNCHANGED, TRANSLUCENT, OPAQUE }
