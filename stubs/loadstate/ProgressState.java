// Stand-in for a load progress state under the name the files use.
package loadstate;

public class ProgressState extends LoadState {
    public ProgressState(int level) {
        super(level);
    }
}
