// Stand-in for Compose UI's LayoutDirection (layout.LayoutDirection is the same enum).
package unit;

public enum LayoutDirection {
    Ltr, Rtl
}
