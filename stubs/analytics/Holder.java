// Stand-in for Play services measurement's log: the warnings logged, kept in order.
package analytics;

import java.util.ArrayList;
import java.util.List;

public class Holder {
    public final Level warning = new Level();

    public static class Level {
        public final List<String> messages = new ArrayList<>();

        public void log(Object detail, String message) {
            messages.add(message + ": " + detail);
        }
    }
}
