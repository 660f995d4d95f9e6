// Stand-in for Compose animation's ExitTransition under R8's name.
package a0;

public abstract class U_2 {
}
