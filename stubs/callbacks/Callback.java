// Stand-in for a library callback that a listener registry holds.
package callbacks;

public interface Callback {
}
