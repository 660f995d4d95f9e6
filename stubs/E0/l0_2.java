// Stand-in for Compose foundation's TextFieldSelectionManager under this obfuscated name: n hides
// its selection toolbar; i is the drag position (null when nothing is dragged), l the transformed
// text, q the dragged handle, m the field's value, d the legacy field state and b the offset mapping.
package E0;

import input.StyledText;
import input.TextValue;
import runtime.MutableValue;

public class l0_2 {
    public boolean toolbarShown = true;
    public b1.b_2 dragPosition;
    public StyledText transformedText;
    public final MutableValue q = new MutableValue(null);
    public TextValue value;
    public FieldState d;
    public OffsetMapping b = offset -> offset;

    public void n() {
        toolbarShown = false;
    }

    public b1.b_2 i() {
        return dragPosition;
    }

    public StyledText l() {
        return transformedText;
    }

    public TextValue m() {
        return value;
    }

    /** OffsetMapping: t maps an offset of the original text into the transformed text. */
    public interface OffsetMapping {
        int t(int offset);
    }

    /** LegacyTextFieldState: a holds the text delegate (its text in a), d() the layout result. */
    public static class FieldState {
        public final Delegate a;
        public LayoutProxy layout;

        public FieldState(StyledText text, LayoutProxy layout) {
            this.a = new Delegate(text);
            this.layout = layout;
        }

        public LayoutProxy d() {
            return layout;
        }
    }

    public static class Delegate {
        public final StyledText a;

        public Delegate(StyledText text) {
            this.a = text;
        }
    }

    /**
     * TextLayoutResultProxy: a is the layout, d moves a packed offset of the decoration box into
     * the inner text field by the box's inner offset (x high, y low, as float bits).
     */
    public static class LayoutProxy {
        public final Layout a;
        public final float innerX;
        public final float innerY;

        public LayoutProxy(Layout layout, float innerX, float innerY) {
            this.a = layout;
            this.innerX = innerX;
            this.innerY = innerY;
        }

        public long d(long offset) {
            float x = Float.intBitsToFloat((int) (offset >> 32)) - innerX;
            float y = Float.intBitsToFloat((int) offset) - innerY;
            return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }
    }

    /** TextLayoutResult: b is its paragraph, e and f a line's left and right ends. */
    public static class Layout {
        public final Paragraph b;

        public Layout(Paragraph paragraph) {
            this.b = paragraph;
        }

        public float e(int line) {
            return b.lineLefts[line];
        }

        public float f(int line) {
            return b.lineRights[line];
        }
    }

    /**
     * MultiParagraph laid out in lines of one height: d is the line of an offset, f a line's top and
     * b its bottom.
     */
    public static class Paragraph {
        public final int[] lineEnds;
        public final float[] lineLefts;
        public final float[] lineRights;
        public final float lineHeight;

        public Paragraph(int[] lineEnds, float[] lineLefts, float[] lineRights, float lineHeight) {
            this.lineEnds = lineEnds;
            this.lineLefts = lineLefts;
            this.lineRights = lineRights;
            this.lineHeight = lineHeight;
        }

        public int d(int offset) {
            for (int line = 0; line < lineEnds.length; line++) {
                if (offset < lineEnds[line]) {
                    return line;
                }
            }
            return lineEnds.length - 1;
        }

        public float f(int line) {
            return line * lineHeight;
        }

        public float b(int line) {
            return (line + 1) * lineHeight;
        }
    }
}
