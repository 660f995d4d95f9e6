// Stand-in for a Compose transition's state holder as the project's callbacks read it: the state
// that holds its current value.
package animation

import runtime.ReadableValue

class ListRenderer(@JvmField val currentValue: ReadableValue)
