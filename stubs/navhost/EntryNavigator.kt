// Stand-in for Navigation's navigator as restoreState hands it the entries to restore: it records
// each navigation (destination, arguments, entry and the entries restored with it).
package navhost

import android.os.Bundle
import navigation.BackStackEntry
import navigation.Destination

class EntryNavigator {
    @JvmField val navigated = ArrayList<List<Any?>>()

    fun navigate(destination: Destination, args: Bundle?, entry: BackStackEntry, restored: List<Any?>) {
        navigated.add(listOf(destination, args, entry, restored))
    }
}
