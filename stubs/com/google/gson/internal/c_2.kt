// Stand-in for the R8-merged callback that rememberLauncherForActivityResult registers: it hands the
// result to the current onResult lambda kept in a state.
package com.google.gson.internal

import runtime.MutableValue

class c_2(@JvmField val state: MutableValue, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        (state.value as? (Any?) -> Unit)?.invoke(result)
    }
}
