// Stand-in for Compose UI's Modifier.Node (a type only).
package nodes;

public class Node {
}
