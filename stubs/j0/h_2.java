// Stand-in for Compose foundation's Arrangement.Horizontal under this obfuscated name, as
// spacedBy(spacing) arranges it: cells from the start, spacing dp apart (a fills outPositions).
package j0;

public class h_2 {
    public final float spacing;

    public h_2(float spacing) {
        this.spacing = spacing;
    }

    public float getSpacing_D9Ej5fM() {
        return spacing;
    }

    public void a(unit.Density density, int totalSize, int[] sizes, unit.LayoutDirection layoutDirection, int[] outPositions) {
        int gap = density.roundToPixels(spacing);
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = layoutDirection == unit.LayoutDirection.Ltr ? i : sizes.length - 1 - i;
            outPositions[index] = Math.min(position, totalSize - sizes[index]);
            position = outPositions[index] + sizes[index] + gap;
        }
    }
}
