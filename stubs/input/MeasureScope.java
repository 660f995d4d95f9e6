// Stand-in for Compose UI's TextFieldValue, which no registry serves under this name: the text and
// its selection range packed as (start, end) in one long.
package input;

public class MeasureScope {
    public final Object content;
    public final long range;

    public MeasureScope(Object content, long range) {
        this.content = content;
        this.range = range;
    }
}
