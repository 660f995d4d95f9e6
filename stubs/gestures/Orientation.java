// Stand-in for Compose foundation's Orientation (gesture.Orientation is the same enum).
package gestures;

public enum Orientation {
    Vertical, Horizontal
}
