// Stand-in for Navigation's controller as a back-stack entry is re-resolved against its graph,
// under its R8 name: c finds the graph's destination with the entry's route, b is the navigator
// state that new entries are made through.
package z4;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import navigation.Destination;

public class L_2 {
    public final List<Destination> destinations = new ArrayList<>();
    public final l state;

    public L_2(l state) {
        this.state = state;
    }

    public Destination c(Destination destination) {
        for (Destination candidate : destinations) {
            if (Objects.equals(candidate.route, destination.route)) {
                return candidate;
            }
        }
        return null;
    }

    public l b() {
        return state;
    }
}
