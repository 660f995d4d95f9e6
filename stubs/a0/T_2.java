// Stand-in for Compose animation's EnterTransitionImpl under R8's name: its data (b).
package a0;

public class T_2 extends S_2 {
    public final TransitionData b;

    public T_2(TransitionData b) {
        this.b = b;
    }
}
