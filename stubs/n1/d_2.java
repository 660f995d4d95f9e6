// Stand-in for a Compose holder under R8's name whose value is d.
package n1;

public class d_2 {
    public Object d;
}
