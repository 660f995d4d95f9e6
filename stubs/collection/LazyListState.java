// Stand-in for androidx.collection's ScatterSet as its toString lambda compares it (a type only).
package collection;

public class LazyListState {
}
