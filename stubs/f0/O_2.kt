// Stand-in for Compose foundation's FlingBehavior under its R8 name.
package f0

import gestures.ScrollScope

interface O_2 {
    suspend fun a(scope: ScrollScope, initialVelocity: Float): Float
}
