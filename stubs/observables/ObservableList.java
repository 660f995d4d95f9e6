// Stand-in for Compose's MutableVector as app.model.TaggedHolder kind 25 makes it: the slots it
// starts with and how many are used.
package observables;

public class ObservableList {
    public Object[] content;
    public int size;

    public ObservableList(Object[] content) {
        this.content = content;
    }
}
