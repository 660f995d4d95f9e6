/*
 * Checks two uses of FormatLambda. Each use takes its own set of constructor arguments and is then
 * invoked with a single value. The first builds a navigation transition from a
 * TransitionScopeImpl, reading the navigator's popping flag and the current entries list. The
 * second handles text changes for a date field: it filters input, writes accepted text to field,
 * sets error, and passes the parsed date, or null, to the callback.
 */
package app.compose.lambda

import animation.ContentTransform
import animation.TransitionScopeImpl
import animation.Transitions
import containers.FloatMap
import input.StyledText
import input.TextValue
import navigation.BackStackEntry
import navigation.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import picker.InputValidator
import runtime.MutableValue
import support.DateInputFormat
import support.DateParser
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FormatLambdaTest {

    @Test
    fun navigationTransitionPutsForwardEntriesAboveAndPoppedOnesBelow() {
        val home = BackStackEntry(Destination("home"), null)
        val chat = BackStackEntry(Destination("chat"), null)
        val navigator = ComposeNavigator()
        val enter = Transitions.fadeIn(null, 0)
        val exit = Transitions.fadeOut(null, 0)
        val entries = MutableValue(listOf(home, chat))
        val spec = FormatLambda(FloatMap(), navigator, { enter }, { exit }, { null }, entries, MutableValue(false))

        // Going from home to chat while not popping uses the supplied enter and exit transitions
        // and draws the incoming entry at z-index 1.
        val forward = spec.invoke(TransitionScopeImpl(home, chat)) as ContentTransform
        assertSame(enter, forward.targetContentEnter)
        assertSame(exit, forward.initialContentExit)
        assertEquals(1f, forward.targetContentZIndex, 0f)

        // With popping set, the incoming entry is drawn at z-index 0.
        navigator.popping.value = true
        val back = spec.invoke(TransitionScopeImpl(chat, home)) as ContentTransform
        assertEquals(0f, back.targetContentZIndex, 0f)

        // An initial entry that left the visible entries is not animated.
        entries.value = listOf(home)
        val gone = spec.invoke(TransitionScopeImpl(chat, home)) as ContentTransform
        assertSame(Transitions.NONE, gone.targetContentEnter)
        assertSame(Transitions.NONE, gone.initialContentExit)
    }

    @Test
    fun dateFieldTakesDigitsAndReportsAValidDate() {
        val format = DateInputFormat("MMddyyyy")
        val error = MutableValue("")
        val field = MutableValue(null)
        val reported = mutableListOf<Any?>()
        val onChange = FormatLambda(format, error, { reported.add(it) }, DateParser(), Locale.US,
            InputValidator(1900..2100, format), field)

        // "12a" contains a non-digit, and "123120201" has nine digits against the eight-character
        // pattern, so both are dropped. field stays null and nothing is reported.
        onChange.invoke(TextValue(StyledText("12a"), 0L, null))
        onChange.invoke(TextValue(StyledText("123120201"), 0L, null))
        assertNull(field.value)
        assertEquals(emptyList<Any?>(), reported)

        // The partial "1231" is accepted and reported as null. The full "12312020" is parsed and
        // reported as a millisecond value, with error left empty.
        onChange.invoke(TextValue(StyledText("1231"), 0L, null))
        onChange.invoke(TextValue(StyledText("12312020"), 0L, null))
        assertEquals("12312020", (field.value as TextValue).text.text)
        assertEquals("", error.value)
        assertEquals(listOf(null, 1609372800000L), reported)

        // Month 13 fails the pattern check. The message shows the pattern upper-cased.
        onChange.invoke(TextValue(StyledText("13312020"), 0L, null))
        assertEquals("Date does not match the expected pattern: MMDDYYYY", error.value)
        // Year 1800 falls outside 1900..2100 and gets its own message. Each failing input still
        // reports null.
        onChange.invoke(TextValue(StyledText("12311800"), 0L, null))
        assertEquals("Date out of expected year range 1900 - 2100", error.value)
        assertEquals(listOf(null, 1609372800000L, null, null), reported)
    }
}
