// Stand-in for the Compose runtime's MutableVector under its R8 name: content array (a) and size
// (c).
package L0;

public class e_2 {
    public Object[] a;
    public int c;

    public e_2(Object... items) {
        a = items;
        c = items.length;
    }

    public boolean isEmpty() {
        return c == 0;
    }

    public int size() {
        return c;
    }

    public Object get(int index) {
        return a[index];
    }
}
