// Stand-in for androidx.collection's ObjectList as its toString lambda compares it (a type only).
package collection;

public class ItemList {
}
