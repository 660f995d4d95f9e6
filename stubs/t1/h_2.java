// Stand-in for Compose's ModifierLocal key under R8's name.
package t1;

public class h_2 {
}
