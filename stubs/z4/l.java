// Stand-in for Navigation's NavigatorState under its R8 name: its lock (a) and back stack (b, a
// state flow whose p(expect, update) sets the list).
package z4;

import runtime.MutableValue;

public class l {
    public final Object a = new Object();
    public final BackStack b = new BackStack();
    public Owner h;

    public static class Owner {
        public final C4.h_2 b;

        public Owner(C4.h_2 b) {
            this.b = b;
        }
    }

    public static class BackStack extends MutableValue {
        BackStack() {
            super(new java.util.ArrayList<>());
        }

        public boolean p(Object expect, Object update) {
            if (expect != null && expect != getValue()) {
                return false;
            }
            setValue(update);
            return true;
        }
    }
}
