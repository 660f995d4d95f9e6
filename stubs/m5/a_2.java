// Stand-in for a consumer under R8's name: a keeps the values it is given.
package m5;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<Object> received = new ArrayList<>();

    public void a(J.u_2 value) {
        received.add(value);
    }
}
