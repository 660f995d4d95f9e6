/*
 * Reads or updates the wrapped MutableValue according to kind. Some kinds return the value after a
 * cast, with kinds 0, 16 and the else branch failing on null. Others toggle, reset or replace it,
 * wrap a stored function in a callback node, or pass the state to other functions.
 * ComposeContentLambda remembers a kind 0 instance and hands it to renderContent.
 */
package app.dispatch

import app.ui.compose.RecomposeMarker

import runtime.MutableValue

import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt

import focusing.FocusCallbackNode
import keyinput.KeyCallbackNode
import pointer.PointerCallbackNode

import state.ViewState

import measure.Coordinates

import navigation.BackStackEntry

import checks.Preconditions as ValueChecks

import errors.UnreachableException

/**
 * Each instance runs the single branch chosen by kind, so one class can stand in for many small
 * lambdas that share a MutableValue receiver.
 */
class DeferredValueAction(
    val state: MutableValue,
    val kind: Int,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // A value of the wrong type throws ClassCastException before the null check runs.
            val value = state.value as Coordinates?
            if (value == null) {
                ValueChecks.fail("Required value was null.")
                throw UnreachableException(0)
            }
            value
        }
        // Returns a new list of the entries whose navigator name is "composable"; the state itself
        // is not changed.
        1 -> (state.value as List<*>).filter { entry -> (entry as BackStackEntry).destination.navigatorName == "composable" }
        2 -> {
            // Toggles the flag: true becomes false and false becomes true.
            state.value = !(state.value as Boolean)
            Unit
        }
        3 -> {
            val value = Unit
            state.value = value
            value
        }
        4 -> {
            // The cast throws unless the current value is a RecomposeMarker; a fresh instance then
            // replaces it.
            state.value as RecomposeMarker
            state.value = RecomposeMarker()
            Unit
        }
        // Unlike kind 0, a null value is returned as is, without failing.
        5 -> state.value as Coordinates?
        6 -> DatePickerQuestionKt.a(state)
        7 -> DatePickerQuestionKt.b(state)
        8 -> DropDownQuestionKt.f(state)
        9 -> DropDownQuestionKt.a(state)
        // Generic types are erased, so this cast checks only that the value is a Function1, not
        // its parameter types.
        10 -> FocusCallbackNode(state.value as Function1<Any?, Unit>)
        11 -> KeyCallbackNode(state.value as Function1<Any?, Unit>)
        // Calls the stored function on every invoke and casts its result; a null result is
        // allowed.
        12 -> (state.value as Function0<*>).invoke() as ViewState?
        13 -> PointerCallbackNode(state.value as Function1<Any?, Unit>)
        14 -> {
            val source: MutableValue? = state
            // Returns null when the stored list is null.
            if (source != null) source.value as List<*>? else null
        }
        15 -> state.value as Boolean
        16 -> {
            val value = state.value as Coordinates?
            if (value == null) {
                ValueChecks.fail("Required value was null.")
                throw UnreachableException(0)
            }
            value
        }
        else -> {
            val value = state.value as Coordinates?
            if (value == null) {
                ValueChecks.fail("Required value was null.")
                throw UnreachableException(0)
            }
            value
        }
    }
}
