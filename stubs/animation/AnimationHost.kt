// Stand-in for the holder of an animated alpha that a graphicsLayer block reads.
package animation

import runtime.ReadableValue

class AnimationHost(@JvmField val alphaState: ReadableValue)
