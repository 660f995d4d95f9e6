// Stand-in for Navigation's NavBackStackEntry (z4.i_2 is the same class): an entry of a
// destination with its arguments and the state saved for it.
package navigation;

import android.os.Bundle;

public class BackStackEntry {
    public final Destination destination;
    public final Bundle arguments;
    public final Bundle savedState = new Bundle();

    public BackStackEntry(Destination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
