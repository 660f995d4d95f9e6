// Stand-in for Compose UI's OffsetMapping between the original text and the text as shown
// (textvalue.OffsetMap and the selection manager's OffsetMapping were second names of it).
package input;

public interface OffsetMapping {
    /** The text shown as it is. */
    OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int toOriginal(int offset) {
            return offset;
        }

        @Override
        public int mapToTransformed(int offset) {
            return offset;
        }
    };

    int toOriginal(int offset);

    int mapToTransformed(int offset);
}
