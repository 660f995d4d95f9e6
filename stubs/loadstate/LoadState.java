// Stand-in for a load progress state under the name the files use: its level orders progress.
package loadstate;

public class LoadState {
    public final int level;

    public LoadState(int level) {
        this.level = level;
    }
}
