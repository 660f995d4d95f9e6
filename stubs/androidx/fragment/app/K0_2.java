// Stand-in for the fragment library's FragmentTransition container entry under its R8 name: c is
// its fragment.
package androidx.fragment.app;

public class K0_2 {
    public final Fragment c;

    public K0_2(Fragment c) {
        this.c = c;
    }
}
