// Stand-in for a Compose node under R8's name: L0 resolves its value.
package n1;

public class g_2 {
    public Object value;

    public Object L0() {
        return value;
    }
}
