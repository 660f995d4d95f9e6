// Stand-in for a key of Glide's bitmap pool strategies: equal by its text, and offered back to
// its key pool (counted here) once a lookup is done with it.
package pool;

public class PoolKey {
    public final String text;
    public int offered;

    public PoolKey(String text) {
        this.text = text;
    }

    public void offer() {
        offered++;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PoolKey && text.equals(((PoolKey) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
