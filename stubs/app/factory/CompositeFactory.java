// Stand-in for datatransport's Dagger factories of three parts under R8's merged kinds.
package app.factory;

public class CompositeFactory {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CompositeFactory(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
