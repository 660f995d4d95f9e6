// Stand-in for Guava's Lists as media3 names it here (obfuscated): u maps each element of a list
// through a function.
package F8;

import java.util.ArrayList;
import java.util.List;

public final class u_2 {
    private u_2() {
    }

    public static List u(List from, E8.e_2 function) {
        // An eager copy here; Guava's transform gives a lazy view.
        List to = new ArrayList(from.size());
        for (Object element : from) {
            to.add(function.apply(element));
        }
        return to;
    }
}
