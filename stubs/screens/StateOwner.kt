// Stand-in for a screen model that holds its screen state in a state flow.
package screens

import kotlinx.coroutines.flow.MutableStateFlow

class StateOwner(initial: flows.ScreenState?) {
    @JvmField val state = MutableStateFlow(initial)
}
