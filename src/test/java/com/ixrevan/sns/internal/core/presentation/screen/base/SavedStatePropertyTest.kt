/*
 * Checks that SavedStateProperty reads and writes through a SavedStateHandle under its key,
 * falling back to its default value.
 */
package com.ixrevan.sns.internal.core.presentation.screen.base

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStatePropertyTest {

    private class Screen(handle: SavedStateHandle) {
        var selected by SavedStateProperty(handle = handle, key = "KEY_OPTIONS", defaultValue = setOf<String>())
        var note by SavedStateProperty<String?>(handle = handle, key = "note", defaultValue = "none")
    }

    @Test
    fun aPropertyLivesInTheSavedStateUnderItsKey() {
        val handle = SavedStateHandle()
        val screen = Screen(handle)
        // Nothing is stored yet, so this reads the default empty set.
        val before = screen.selected

        screen.selected = setOf("tooLong")

        assertEquals(emptySet<String>(), before)
        assertEquals(setOf("tooLong"), handle.get<Set<String>>("KEY_OPTIONS"))
        // A new owner over the same handle reads the stored set back.
        assertEquals(setOf("tooLong"), Screen(handle).selected)
    }

    @Test
    fun aStoredNullReadsAsTheDefault() {
        val screen = Screen(SavedStateHandle())

        screen.note = "kept"
        // Storing null leaves the property reading its default, none, rather than null.
        screen.note = null

        assertEquals("none", screen.note)
    }
}
