// Stand-in for the Material3 text style that a slot provides to its content (ProvideTextStyle).
package material;

public class Typography {
    public final Object style;

    public Typography(Object style) {
        this.style = style;
    }
}
