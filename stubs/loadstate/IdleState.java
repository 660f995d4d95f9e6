// Stand-in for the initial load progress state under the name the files use.
package loadstate;

public class IdleState extends LoadState {
    public static final IdleState INITIAL = new IdleState();

    private IdleState() {
        super(0);
    }
}
