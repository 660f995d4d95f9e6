// Stand-in for a Compose foundation lazy-layout line: its measured items' packed sizes, if measured.
package layout;

public class ItemRow {
    public final Measured measured;

    public ItemRow(long... sizes) {
        this.measured = sizes == null ? null : new Measured(sizes);
    }

    public static class Measured {
        private final long[] sizes;

        Measured(long[] sizes) {
            this.sizes = sizes;
        }

        public int count() {
            return sizes.length;
        }

        public long sizeAt(int index) {
            return sizes[index];
        }
    }
}
