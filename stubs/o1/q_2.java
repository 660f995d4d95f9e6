// Stand-in for Compose UI's changedToUp under its R8 name.
package o1;

public final class q_2 {
    private q_2() {
    }

    public static boolean b(r_2 change) {
        return !change.pressed && change.previousPressed;
    }
}
