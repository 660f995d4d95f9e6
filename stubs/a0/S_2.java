// Stand-in for Compose animation's EnterTransition under R8's name.
package a0;

public abstract class S_2 {
}
