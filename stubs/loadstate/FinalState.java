// Stand-in for a load progress state under the name the files use.
package loadstate;

public class FinalState extends LoadState {
    public FinalState(int level) {
        super(level);
    }
}
