/*
 * Checks that each integer selector of TypeConverter maps its input to the expected value, running
 * under Robolectric. Every case builds a new TypeConverter and calls invoke once, so the selector
 * alone picks the branch and no state carries between calls. The cases cover these areas: a
 * view-model initializer whose key must reach the activity's saved-state bundle, and navigation
 * transitions and graph lookups. They also cover Offset packing to and from 2D vectors, and the
 * restore paths of styled-text savers.
 */
package app.compose.lambda

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import animation.TransitionScopeImpl
import animation.Transitions
import app.credentials.text.AnnotatedRange
import app.credentials.text.LinkStyles
import app.credentials.text.StringAnnotationEntry
import app.credentials.text.UrlLink
import app.dordalio.support.ImageDefaults
import font.Weight
import geometry.Offset
import graphics.ShadowSpec
import input.StyledText
import locale.LocaleEntries
import locale.LocaleEntry
import motion.AnimationVector2D
import navigation.BackStackEntry
import navigation.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import specs.TweenSpec
import style.Decoration
import style.GeometricTransform
import style.Indent
import style.Shift
import textrange.SelectionRange
import unit.TextUnitValue
import unit.UnitType
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class TypeConverterTest {
    /**
     * Packs two floats the way Offset stores them: x's raw bits go in the high 32 bits and y's in
     * the low 32. The low half is masked so a negative y cannot sign-extend over x. For (1.5f,
     * -2f) this gives 0x3FC00000 high and 0xC0000000 low.
     */
    private fun pack(x: Float, y: Float) = x.toRawBits().toLong().shl(32) or (y.toRawBits().toLong() and 0xffffffffL)

    @Test
    fun viewModelInitializerKeepsTheEntryKeyInTheSavedStateHandle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        // The factory delegates creation to selector 8 with the activity's real creation extras.
        // The cast is unchecked because invoke returns an untyped value.
        val model = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                TypeConverter(8).invoke(extras) as T
        })[SaveStateHolderViewModel::class.java]
        val state = activity.savedStateRegistry
        val saved = Bundle()
        // performSave writes the registered providers into the bundle. Finding saveKey in the
        // bundle's text shows that the initializer stored the entry key in saved state.
        state.performSave(saved)
        assertTrue(saved.toString().contains(model.saveKey))
    }

    @Test
    fun navHostDefaultsFadeFor700MsAndFindGraphStarts() {
        // Selectors 1 and 3 build the enter and exit transitions from an empty scope. The first
        // part of each transition is a name followed by a tween spec, here 700 ms.
        val fade = TypeConverter(1).invoke(TransitionScopeImpl(null, null)) as Transitions.Transition
        assertEquals("fadeIn", fade.parts[0][0])
        assertEquals(700, (fade.parts[0][1] as TweenSpec).durationMillis)
        assertEquals("fadeOut", (TypeConverter(3).invoke(TransitionScopeImpl(null, null)) as Transitions.Transition).parts[0][0])

        val navigator = ComposeNavigator()
        // The graph starts at id 2, so start is its start destination and other (id 3) is not.
        // Selector 2 gives null for a transition between them, and selector 9 returns the parent
        // graph only for the start destination.
        val graph = ComposeNavGraph(navigator).apply { startDestinationId = 2 }
        val start = CallbackBinding(navigator, null).apply { id = 2; parent = graph }
        val other = CallbackBinding(navigator, null).apply { id = 3; parent = graph }
        val entry = BackStackEntry(start, null)
        assertNull(TypeConverter(2).invoke(TransitionScopeImpl(entry, BackStackEntry(other, null))))
        assertEquals(entry.entryId, TypeConverter(4).invoke(entry))
        assertSame(graph, TypeConverter(9).invoke(start))
        assertNull(TypeConverter(10).invoke(other))
        assertEquals(3, TypeConverter(11).invoke(other))
    }

    @Test
    fun offsetConverterKeepsUnspecifiedOffsetsApart() {
        // Selector 12 unpacks the Long into a vector. An offset with both halves NaN is treated as
        // unspecified and maps to the shared ImageDefaults.unspecified instance instead of a NaN
        // vector, while selector 13 packs a vector back bit for bit.
        assertEquals(AnimationVector2D(1.5f, -2f), TypeConverter(12).invoke(Offset(pack(1.5f, -2f))))
        assertSame(ImageDefaults.unspecified, TypeConverter(12).invoke(Offset(pack(Float.NaN, Float.NaN))))
        assertEquals(pack(1.5f, -2f), (TypeConverter(13).invoke(AnimationVector2D(1.5f, -2f)) as Offset).packedValue)
    }

    @Test
    fun textSaversRestoreWhatTheySaved() {
        // sp puts a unit tag of 1 in the high 32 bits. An 8 sp value is therefore that tag or'ed
        // with the raw bits of 8f in the low half.
        val sp = 1L shl 32
        // Selector 15 tells link annotations apart from plain string annotations. Selector 16
        // prints a range as half-open, start included and end excluded.
        assertTrue(TypeConverter(15).invoke(UrlLink("u", null, null)) as Boolean)
        assertFalse(TypeConverter(15).invoke(StringAnnotationEntry("tag")) as Boolean)
        assertEquals("[2, 5)", TypeConverter(16).invoke(AnnotatedRange(null, 2, 5, "")))
        // Selector 18 rebuilds styled text from a list holding the text followed by a list of
        // saved annotations.
        assertEquals("hello", (TypeConverter(18).invoke(listOf("hello", listOf(listOf("x", 0, 2, "t")))) as StyledText).text)
        assertEquals(Decoration(1), TypeConverter(19).invoke(1))
        assertEquals(GeometricTransform(1.5f, 0.25f), TypeConverter(20).invoke(listOf(1.5f, 0.25f)))
        assertEquals(Indent(sp or 8f.toRawBits().toLong(), TextUnitValue.unspecified),
            TypeConverter(21).invoke(listOf(listOf(8f, UnitType(sp)), false)))
        assertEquals(Weight(700), TypeConverter(22).invoke(700))
        assertEquals(Shift(0.5f), TypeConverter(23).invoke(0.5f))
        // Selector 24 puts start in the high 32 bits and end in the low, so [3, 7] becomes 3 shl
        // 32 or 7.
        assertEquals(SelectionRange(3L shl 32 or 7L), TypeConverter(24).invoke(listOf(3, 7)))
        // The saved colour int comes back shifted into the high 32 bits, the offset list is packed
        // with the same layout as pack, and the trailing float becomes the spec's first field.
        // When colour and offset are saved as false, defaults are restored, with the offset left
        // unspecified (both halves NaN).
        assertEquals(ShadowSpec(4f, 0xFF00FF00L shl 32, pack(1f, 2f)),
            TypeConverter(25).invoke(listOf(0xFF00FF00.toInt(), listOf(1f, 2f), 4f)))
        assertEquals(ShadowSpec(4f, 0x10L, pack(Float.NaN, Float.NaN)), TypeConverter(25).invoke(listOf(false, false, 4f)))

        // Selector 27 restores a link from its URL and a list of four saved styles. Only the first
        // style is set here; its colour int returns shifted into the high half, and a null entry
        // restores as a null focused style.
        val link = TypeConverter(27).invoke(listOf("https://example.com", listOf(listOf(0xFF0000FF.toInt()), null, false, null))) as UrlLink
        assertEquals("https://example.com", link.url)
        assertEquals(0xFF0000FFL shl 32, (link.styles as LinkStyles).style!!.color)
        assertNull(link.styles!!.focusedStyle)

        // Selector 29 parses the language tag into a locale entry, and the trailing false restores
        // as a null second entry.
        assertEquals(LocaleEntries(listOf(LocaleEntry(Locale.forLanguageTag("en-US")), null)),
            TypeConverter(29).invoke(listOf("en-US", false)))
    }
}
