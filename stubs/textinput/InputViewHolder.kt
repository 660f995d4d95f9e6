// Stand-in for Compose's TextInputServiceAndroid as its lazy input connection reads it: the view.
package textinput

open class InputViewHolder(@JvmField val view: android.view.View)
