// Stand-in for Compose foundation's decay fling under its R8 name: scrolls frame by frame (16 ms)
// with a velocity that decays by a fifth each frame, until it drops below 1 px/s or a frame is not
// consumed (an edge); returns the velocity left.
package g0;

import gestures.ScrollScope;
import kotlin.jvm.functions.Function1;

public class h_2 {
    public float d(ScrollScope scope, float velocity, Function1<Float, Float> scrollBy) {
        while (Math.abs(velocity) >= 1f) {
            float delta = velocity * 0.016f;
            if (Math.abs(delta - scrollBy.invoke(delta)) > 0.5f) {
                return velocity;
            }
            velocity *= 0.8f;
        }
        return 0f;
    }
}
