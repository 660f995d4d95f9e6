// Stand-in for Navigation's NavBackStackEntry.create under its R8 name: a new entry of a
// destination with its arguments.
package m3;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import navigation.BackStackEntry;
import navigation.Destination;

public final class h_2 {
    private h_2() {
    }

    public static BackStackEntry e(Context context, Destination destination, Bundle arguments, Lifecycle.State hostLifecycleState, Object viewModel) {
        // Context, lifecycle state and view model are dropped in this stub, while Navigation's
        // create hands them to the entry.
        return new BackStackEntry(destination, arguments);
    }
}
