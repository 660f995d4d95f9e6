// Stand-in for a callback that takes an index.
package callbacks;

public interface IndexCallback {
    void onIndex(int index);
}
