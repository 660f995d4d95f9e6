// Stand-in for a load progress state under the name the files use.
package loadstate;

public class FailedState extends LoadState {
    public FailedState(int level) {
        super(level);
    }
}
