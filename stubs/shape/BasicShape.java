// Stand-in for Compose foundation's CornerBasedShape (a type only).
package shape;

public class BasicShape {
}
