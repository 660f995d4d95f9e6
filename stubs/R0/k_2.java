// Stand-in for the Compose runtime's RememberEventDispatcher under this obfuscated name: h collects
// the node callbacks being released (made on first use), f the list of remembering events in order,
// e records a forgotten remember observer.
package R0;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public snapshots.ChangedSet h;
    public final L0.e_2<Object> f = new L0.e_2<>();
    public final List<J0.K0_2> forgotten = new ArrayList<>();

    public void e(J0.K0_2 holder) {
        forgotten.add(holder);
    }
}
