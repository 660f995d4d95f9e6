// Stand-in for an owner under R8's name that DispatchFunction kind 16 wraps in an X6.a_2.
package X6;

public class b_2 {
}
