// Stand-in for paging-compose's LazyPagingItems (a type only).
package E4;

public class c_2 {
}
