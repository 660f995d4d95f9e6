// Stand-in for the state update media3's BackgroundThreadStateHandler posts: the new int state.
package player;

public class IntEvent {
    public final int value;
    public final int kind;

    public IntEvent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
