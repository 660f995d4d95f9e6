// Stand-in for androidx.collection's ScatterMap as its toString lambda compares it (a type only).
package collection;

public class ItemMap {
}
