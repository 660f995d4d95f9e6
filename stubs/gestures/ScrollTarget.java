// Stand-in for a Compose foundation scroll target (a type only).
package gestures;

public class ScrollTarget {
}
