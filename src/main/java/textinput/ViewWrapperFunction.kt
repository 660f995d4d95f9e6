/*
 * Function object that wraps each given View in a new Dispatcher; the companion holds one shared
 * instance.
 */
package textinput

import android.view.View

class ViewWrapperFunction : (View) -> Dispatcher {
    override fun invoke(view: View): Dispatcher {
        return Dispatcher(view)
    }

    companion object {
        @JvmField
        val CONSTRUCTOR_REF = ViewWrapperFunction()
    }
}
