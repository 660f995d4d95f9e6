// Stand-in for a Compose text-field state under R8's name: k is the version it was read at, h the
// version counter (g reads it, h sets it).
package i1;

public class J_2 {
    public int k;
    public final Counter h = new Counter();

    public static class Counter {
        private int value;

        public int g() {
            return value;
        }

        public void h(int value) {
            this.value = value;
        }
    }
}
