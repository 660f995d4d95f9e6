// Stand-in for paging-compose's LazyPagingItems, which no registry serves with the renamed Compose
// types these files use: a type only.
package E4;

public class c_2 {
}
