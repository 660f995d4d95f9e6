// Stand-in for a value under R8's name that l5.b_2's consumer m5.a_2 takes.
package J;

public class u_2 {
}
