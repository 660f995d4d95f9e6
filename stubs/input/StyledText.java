// Stand-in for Compose UI's AnnotatedString, which no registry serves under this name: the text
// (span styles are not kept).
package input;

public class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
