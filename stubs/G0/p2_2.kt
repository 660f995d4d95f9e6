// Stand-in for Material3's floating action button elevation animatable under R8's name: it keeps
// the elevation for the interaction last animated to (pressed, hovered, focused, or the default).
package G0

class p2_2(
    private val defaultElevation: Float,
    private val pressedElevation: Float,
    private val hoveredElevation: Float,
    private val focusedElevation: Float,
) {
    var value = defaultElevation
        private set

    suspend fun animateElevation(to: h0.i_2?) {
        // Jumps at once; Material3 animates there.
        value = when (to) {
            is h0.m -> pressedElevation
            is h0.g_2 -> hoveredElevation
            is h0.d_2 -> focusedElevation
            else -> defaultElevation
        }
    }
}
