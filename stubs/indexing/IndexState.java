// Stand-in for the lazy-layout item index state kept in app.model.TaggedHolder kind 24.
package indexing;

public class IndexState {
    public final int index;

    public IndexState(int index) {
        this.index = index;
    }
}
