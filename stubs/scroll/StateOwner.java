// Stand-in for the holder of a keyed item pool's domain state that CallbackRunnable kind 1 updates
// (unidentified library code): it holds that state.
package scroll;

public class StateOwner {
    public com.ixrevan.sns.internal.core.domain.d_2 state;
}
