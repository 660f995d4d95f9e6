// Stand-in for RecyclerView's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem under the
// R8 name the files use (the real class is package-private): a full-span item's position in a.
package androidx.recyclerview.widget;

public class w0_2 {
    public int a;

    public w0_2(int position) {
        a = position;
    }
}
