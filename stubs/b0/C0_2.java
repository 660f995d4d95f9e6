// Stand-in for Compose animation's enter/exit transition holder under R8's name: a is the
// transition (x = its current state), d the target state.
package b0;

import runtime.MutableValue;

public class C0_2 {
    public Transition a;
    public MutableValue d;

    public static class Transition {
        public a0.H_2 current;

        public a0.H_2 x() {
            return current;
        }
    }
}
