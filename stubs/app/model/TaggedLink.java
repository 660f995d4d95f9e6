// Stand-in for datatransport's two-part Dagger factories under R8's merged kinds (the event
// store's).
package app.model;

public class TaggedLink {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaggedLink(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
