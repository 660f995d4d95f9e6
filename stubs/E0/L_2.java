// Stand-in for Compose foundation's SelectionHandleAnchor under its R8 name.
package E0;

public enum L_2 {
    Left,
    Middle,
    Right
}
