// Stand-in for Compose UI's PointerInputChange under its R8 name: its position (c, packed float
// bits) and whether it is pressed now and was before.
package o1;

public class r_2 {
    public final long c;
    public final boolean pressed;
    public final boolean previousPressed;

    public r_2(long c, boolean pressed, boolean previousPressed) {
        this.c = c;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
    }
}
