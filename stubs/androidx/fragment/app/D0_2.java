// Stand-in for the fragment library's FragmentTransitionImpl under its R8 name (a type only).
package androidx.fragment.app;

public class D0_2 {
}
