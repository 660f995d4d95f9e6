// Stand-in for Coil compose's painter as a state read sees it: its current image value.
package imageloader

import runtime.ReadableValue

class ImageRequestHolder(@JvmField val state: ReadableValue)
