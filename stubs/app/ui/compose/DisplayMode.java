// Stand-in for Material3's DisplayMode value class, which no registry serves under this name: the
// date picker's mode (0 picker, 1 input); boxed as an AnimatedContent target it is read as index.
package app.ui.compose;

public class DisplayMode {
    public final int value;
    public final int index;

    public DisplayMode(int value) {
        this.value = value;
        this.index = value;
    }
}
