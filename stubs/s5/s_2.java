// Stand-in for the Compose runtime's slot-table trace under this obfuscated name: z lists the keys
// of the groups from the outermost down to the given group, then the slot index when there is one.
package s5;

import java.util.ArrayList;
import runtime.SlotReader;

public final class s_2 {
    public static ArrayList<Object> z(SlotReader reader, int group, Integer slot) {
        ArrayList<Object> path = new ArrayList<>();
        for (int current = group; current >= 0; current = reader.b[current * 5 + 2]) {
            path.add(0, reader.b[current * 5]);
        }
        if (slot != null) {
            path.add(slot);
        }
        return path;
    }
}
