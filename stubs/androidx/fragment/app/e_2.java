// Stand-in for the fragment library's DefaultSpecialEffectsController.AnimationInfo under its R8
// name: c is its operation, whose controller (a) completes the special effect (c(info)).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final Operation c = new Operation();

    public static class Operation {
        public final Effects a = new Effects();
    }

    public static class Effects {
        public final List<e_2> completed = new ArrayList<>();

        public void c(e_2 info) {
            completed.add(info);
        }
    }
}
