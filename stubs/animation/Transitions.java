// Stand-in for Compose animation's EnterTransition / ExitTransition factories (slideIn/Out with an
// offset function, fadeIn/Out with the default-argument mask): a transition is the list of its
// parts, and plus joins two.
package animation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class Transitions {
    private Transitions() {
    }

    public static final class Transition {
        public final List<List<Object>> parts = new ArrayList<>();

        Transition(Object... part) {
            parts.add(Arrays.asList(part));
        }

        /**
         * Keeps both parts of one kind, unlike Compose, whose plus keeps this transition's part.
         */
        public Transition plus(Transition other) {
            Transition joined = new Transition();
            joined.parts.clear();
            joined.parts.addAll(parts);
            joined.parts.addAll(other.parts);
            return joined;
        }
    }

    /** EnterTransition.None and ExitTransition.None: a transition of no parts. */
    public static final Transition NONE = none();

    private static Transition none() {
        Transition none = new Transition();
        none.parts.clear();
        return none;
    }

    public static Transition slideIn(Object spec, Function1 initialOffset) {
        return new Transition("slideIn", spec, initialOffset);
    }

    public static Transition slideOut(Object spec, Function1 targetOffset) {
        return new Transition("slideOut", spec, targetOffset);
    }

    public static Transition fadeIn(Object spec, int defaults) {
        return new Transition("fadeIn", spec);
    }

    public static Transition fadeOut(Object spec, int defaults) {
        return new Transition("fadeOut", spec);
    }
}
