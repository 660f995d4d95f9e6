// Stand-in for Material3's TextFieldColors, which no registry serves under this name: only the
// cursor color that a text field paints with.
package app.ui.compose;

public class FieldColors {
    public final long cursorColor;

    public FieldColors(long cursorColor) {
        this.cursorColor = cursorColor;
    }
}
