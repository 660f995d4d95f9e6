// Stand-in for a paging collector under R8's name: l is the signal its invoke sends Unit to.
package E4;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final Signal l = new Signal();

    public static class Signal {
        public final List<Object> sent = new ArrayList<>();

        public void d(Object value) {
            sent.add(value);
        }
    }
}
