// Stand-in for androidx.collection's ObjectList (the served androidx.collection is older).
package collections;

import java.util.ArrayList;

public class ObjectList extends ArrayList<Object> {
}
