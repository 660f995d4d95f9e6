// Stand-in for a Play-services credential controller's response under R8's name.
package A2;

public class u_2 {
}
