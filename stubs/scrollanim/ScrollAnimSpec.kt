// Stand-in for Compose's animation spec of an animated scroll.
package scrollanim

class ScrollAnimSpec(@JvmField val durationMillis: Int)
