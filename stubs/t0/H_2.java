// Stand-in for Compose foundation's selection Handle under its R8 name.
package t0;

public enum H_2 {
    SelectionStart,
    SelectionEnd,
    Cursor
}
