// Stand-in for media3's DefaultShuffleOrder: a permutation of the playlist indices, kept with the
// random source it was made from.
package source

import java.util.Random

class ShuffleOrder(@JvmField val shuffled: IntArray, @JvmField val random: Random) {
    /** Puts count new indices, shuffled among themselves, at the start; the old ones move up. */
    fun insertAtStart(count: Int): ShuffleOrder {
        val inserted = (0 until count).shuffled(random)
        return ShuffleOrder(IntArray(count + shuffled.size) { if (it < count) inserted[it] else shuffled[it - count] + count }, random)
    }
}
