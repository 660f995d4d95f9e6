// Stand-in for Material3's SheetValue under this obfuscated name.
package G0;

public enum u4_2 {
    Hidden, Expanded, PartiallyExpanded
}
