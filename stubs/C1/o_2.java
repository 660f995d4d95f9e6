// Stand-in for Compose UI's SemanticsNode under R8's name (a type only).
package C1;

public class o_2 {
}
