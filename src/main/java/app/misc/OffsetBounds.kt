package app.misc

/** The split points of a text with two inserted characters, and the original text's length. */
class OffsetBounds(@JvmField val firstSplit: Int, @JvmField val secondSplit: Int, @JvmField val length: Int)
