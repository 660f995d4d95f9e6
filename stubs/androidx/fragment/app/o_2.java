// Stand-in for the fragment library's back-stack record under its R8 name: o tells a pop.
package androidx.fragment.app;

public class o_2 {
    public boolean o;
}
