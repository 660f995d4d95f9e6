/*
 * Implements one function object that does either of two unrelated jobs, chosen by the kind the
 * constructor picks. The navigation constructor (kind 0) turns each transition between back-stack
 * entries into a ContentTransform and keeps a per-entry depth in a FloatMap that moves up by one
 * on forward moves and down by one on pops or gestures. The date-input constructor (any other
 * kind, in practice 1) filters typed text to digits no longer than the pattern and stores it. Once
 * the text is long enough, it parses and validates it, writes the error text and reports the date
 * in millis or null.
 */
package app.compose.lambda

import animation.ContentTransform
import animation.SizeTransform
import animation.TransitionScope
import animation.TransitionScopeImpl
import animation.Transitions
import animation.togetherWith

import containers.FloatMap

import input.TextValue

import picker.InputValidator

import navigation.BackStackEntry

import runtime.MutableValue
import runtime.ReadableValue

import support.DateInputFormat
import support.DateParser

import java.util.Locale

/**
 * The generic slots mean different things per kind, so each branch casts them to the types its
 * public constructor put there; a wrong kind would fail with ClassCastException.
 */
class FormatLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val source: Any?,
    @JvmField val state: MutableValue,
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val helper: Any?,
    @JvmField val option: Any?,
    @JvmField val factory: Any?,
    @JvmField val observed: ReadableValue,
) : Function1<Any?, Any?> {

    /**
     * Slot mapping for kind 1: errorText goes to state, onDateChange to callback, parser to
     * helper, locale to option, validator to factory and fieldValue to observed.
     */
    constructor(
        format: DateInputFormat,
        errorText: MutableValue,
        onDateChange: Function1<Any?, Any?>,
        parser: DateParser,
        locale: Locale,
        validator: InputValidator,
        fieldValue: MutableValue,
    ) : this(1, format, errorText, onDateChange, parser, locale, validator, fieldValue)

    /**
     * Slot mapping for kind 0: depthMap goes to source, gestureState to state, enterFactory to
     * callback, navigator to helper, exitFactory to option, sizeFactory to factory and entries to
     * observed.
     */
    constructor(
        depthMap: FloatMap,
        navigator: ComposeNavigator,
        enterFactory: Function1<Any?, Any?>,
        exitFactory: Function1<Any?, Any?>,
        sizeFactory: Function1<Any?, Any?>,
        entries: ReadableValue,
        gestureState: MutableValue,
    ) : this(0, depthMap, gestureState, enterFactory, navigator, exitFactory, sizeFactory, entries)

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = input as TransitionScope
                val entries = observed.value as List<*>

                val transition = scope as TransitionScopeImpl
                // An initial entry that is no longer in the observed list gets a NONE/NONE spec,
                // and no depth is read or written for it.
                val spec = if (!entries.contains(transition.initialState())) {
                    Transitions.NONE togetherWith Transitions.NONE
                } else {
                    val key = (transition.initialState() as BackStackEntry).entryId
                    val depths = source as FloatMap
                    val index = depths.indexOf(key)
                    // An entry with no stored depth is recorded at 0f and used as 0.
                    val storedDepth = when {
                        index >= 0 -> depths.values[index]
                        else -> {
                            depths.store(
                                0f,
                                key
                            )
                            0f
                        }
                    }
                    var depth = storedDepth
                    // Depth changes only when the target entry differs from the initial one. For
                    // example, from stored depth 2 a forward move gives 3, while a pop or an
                    // active gesture gives 1.
                    if ((transition.targetState as BackStackEntry).entryId != key) {
                        val popping = (helper as ComposeNavigator).popping.value as Boolean
                        val gestureActive = state.value as Boolean
                        if (!popping && !gestureActive) {
                            depth += 1f
                        } else {
                            depth -= 1f
                        }
                    }
                    // Saving the target's depth makes it the starting depth when a later
                    // transition leaves that entry.
                    depths.store(depth, (transition.targetState as BackStackEntry).entryId)
                    ContentTransform(
                        callback.invoke(transition) as Transitions.Transition,
                        (option as Function1<Any?, Any?>).invoke(transition) as Transitions.Transition,
                        depth,
                        (factory as Function1<Any?, Any?>).invoke(transition) as SizeTransform?
                    )
                }
                // With the slot mapping above, the spec is built from the enter factory, the exit
                // factory, the computed depth and the size factory.
                spec
            }

            else -> {
                val value = input as TextValue
                val textLength = value.text.text.length

                // Text longer than the pattern is dropped: nothing is stored and no callback runs.
                val format = source as DateInputFormat
                // only digit input that fits the pattern is accepted
                if (textLength <= format.pattern.length) {

                    val content = value.text
                    val text = content.text

                    // Empty text has no characters to reject, so it counts as valid and is stored.
                    var fullyValid = true
                    for (index in text.indices) {
                        if (Character.isDigit(text[index]).not()) {
                            fullyValid = false
                            break
                        }
                    }

                    if (fullyValid) {
                        (observed as MutableValue).value = value

                        // Parsing waits for full length. With an 8-character pattern, 8 digits are
                        // parsed, while 7 digits or blank text clear the error and report null.
                        val trimmed = content.text.trim().toString()
                        val trimmedLength = trimmed.length
                        if ((trimmedLength == 0).not() && trimmed.length >= format.pattern.length) {
                            val parser = helper as DateParser
                            val locale = option as Locale
                            val parsed = parser.parse(trimmed, format.pattern, locale)
                            val validator = factory as InputValidator
                            // The validator's text becomes the error message, and an empty result
                            // means the date is acceptable.
                            state.value = validator.validate(parsed, locale)

                            // Millis are reported only when there is no error and parsing produced
                            // a value, so a failed parse reports null.
                            callback.invoke(
                                if ((state.value as CharSequence).length == 0 && parsed != null) parsed.millis else null
                            )
                        } else {
                            state.value = ""
                            callback.invoke(null)
                        }
                    }
                }

                Unit
            }
        }
    }
}
