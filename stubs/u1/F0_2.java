// Stand-in for Compose UI's TraversableNode under its R8 name (a type only).
package u1;

public interface F0_2 {
}
