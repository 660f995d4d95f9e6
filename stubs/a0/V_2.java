// Stand-in for Compose animation's ExitTransitionImpl under R8's name: its data (c).
package a0;

public class V_2 extends U_2 {
    public final TransitionData c;

    public V_2(TransitionData c) {
        this.c = c;
    }
}
