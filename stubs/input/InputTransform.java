// Stand-in for Compose UI's TransformedText: the text as shown (offsetMapping maps it back).
package input;

public class InputTransform {
    public final StyledText text;

    public InputTransform(StyledText text) {
        this.text = text;
    }
}
