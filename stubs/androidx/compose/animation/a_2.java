// Stand-in for Compose animation's AnimatedContentKt under R8's name: c is togetherWith.
package androidx.compose.animation;

import animation.ContentTransform;
import animation.Transitions;

public final class a_2 {
    public static ContentTransform c(Transitions.Transition enter, Transitions.Transition exit) {
        return new ContentTransform(enter, exit);
    }
}
