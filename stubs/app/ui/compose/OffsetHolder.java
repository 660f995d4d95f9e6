// Stand-in for the press position that a Material3 component keeps.
package app.ui.compose;

public class OffsetHolder {
    public float x;
    public float y;
}
