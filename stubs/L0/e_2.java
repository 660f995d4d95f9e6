// Stand-in for the Compose runtime's MutableVector under its R8 name: content array (a) and size
// (c, also read as content and size); b adds an item.
package L0;

public class e_2<T> {
    public Object[] a;
    public int c;

    public e_2(Object... items) {
        a = items;
        c = items.length;
    }

    public e_2(T[] content, int size) {
        a = content;
        c = size;
    }

    public Object[] getContent() {
        return a;
    }

    public int getSize() {
        return c;
    }

    public void b(T item) {
        if (c == a.length) {
            a = java.util.Arrays.copyOf(a, Math.max(16, c * 2));
        }
        a[c++] = item;
    }

    public void g() {
        java.util.Arrays.fill(a, 0, c, null);
        c = 0;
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
