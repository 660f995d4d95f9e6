// Stand-in for Material3's DisplayMode value class boxed, as an AnimatedContent target: index 0 is
// Picker, 1 Input.
package app.ui.compose;

public final class TargetValue {
    public final int index;

    public TargetValue(int index) {
        this.index = index;
    }
}
