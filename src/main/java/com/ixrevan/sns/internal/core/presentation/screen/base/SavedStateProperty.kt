/*
 * Backs a delegated property with the handle's entry under key; reads give defaultValue while that
 * entry is missing or null, and writes store the new value there.
 */
package com.ixrevan.sns.internal.core.presentation.screen.base;

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

class SavedStateProperty<T>(
    val handle: SavedStateHandle,
    val key: String,
    val defaultValue: T
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return handle.get<T>(key) ?: defaultValue
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
