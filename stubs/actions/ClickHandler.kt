// Stand-in for the time picker's clock-text click (a Material3 lambda): selects the controller's
// value and says the click was handled.
package actions

import kotlinx.coroutines.CoroutineScope
import material.AnalogTimeState

class ClickHandler(@JvmField val controller: AnalogTimeState, @JvmField val scope: CoroutineScope) : Function0<Boolean> {
    override fun invoke(): Boolean {
        controller.select()
        return true
    }
}
