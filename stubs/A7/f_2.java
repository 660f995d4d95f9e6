// Stand-in for Compose's input method manager holder under R8's name: b is the view it serves.
package A7;

public class f_2 {
    public Object b;
}
