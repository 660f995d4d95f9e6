// Stand-in for Compose animation's TransitionData: its scale (d) and whether the exiting content is
// held (e).
package a0;

public class TransitionData {
    public a0_2 d;
    public boolean e;
}
