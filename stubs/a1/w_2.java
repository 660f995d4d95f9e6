// Stand-in for a Compose focus node under R8's name: M0 is the node it resolves to.
package a1;

public class w_2 {
    public Object target;

    public Object M0() {
        return target;
    }
}
