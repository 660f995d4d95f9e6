// Stand-in for Compose's SemanticsPropertyReceiver under R8's name.
package C1;

public interface x_2 {
}
