/*
 * Returns one default value per kind, for use as a no-argument provider. Some kinds return a
 * shared constant such as a DEFAULT object. Others build a new object on every call (state
 * holders, a random UUID, an OkHttpClient, an empty map), so callers get a fresh instance each
 * time. Several kinds first read a local and then return null, true or false, ignoring what they
 * read. Kinds 26 and 27 always throw, so they only suit places where a real value must be supplied
 * instead.
 */
package app.dispatch

import app.compose.lambda.TypeConverter
import app.dordalio.support.SelectionLocals
import app.dordalio.support.TextDefaults
import app.ui.compose.ColorSchemes
import tokens.ShapeTokens as Dimensions
import app.ui.compose.FocusStyle
import app.ui.compose.IndicatorLines
import app.ui.compose.OverlayLocals
import app.ui.compose.OverlayState
import app.ui.compose.PanelDefaults
import app.ui.compose.PanelState
import app.ui.compose.RippleStyle
import app.ui.compose.SurfaceDefaults
import app.ui.compose.ThemeLocals
import app.ui.compose.TypeSet

import typography.DefaultTokens
import typography.TypeTokens

import runtime.ComposerUtils
import runtime.RuntimeErrors

import input.TextValue as EditorValue

import units.SizeValue

import S0.d_2 as RestoredValues
import saveable.SaveableLocals

import androidx.lifecycle.o0_2

import viewmodel.InitializerEntry
import viewmodel.InitializerFactory

import store.StoreDefaults

import okhttp3.OkHttpClient

import java.util.LinkedHashMap
import java.util.UUID

import kotlin.reflect.KClass

import app.compose.lambda.SaveStateHolderViewModel as ScreenViewModel

import errors.UnreachableException

/**
 * kind is not checked; any value outside 0 to 28, negatives included, falls to the else branch and
 * returns null.
 */
class DefaultProviderFactory(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val local = DispatchLocals.local
            null
        }
        1 -> o0_2()
        2 -> {
            // The map is new and empty, so the duplicate check cannot fire for this single class.
            // LinkedHashMap keeps insertion order for the entries passed on below.
            val map = LinkedHashMap<KClass<*>, InitializerEntry>()
            val initializer = TypeConverter(8)
            val clazz = ScreenViewModel::class
            if (map.containsKey(clazz)) {
                throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: " + clazz.qualifiedName + ".")
            }
            map[clazz] = InitializerEntry(clazz, initializer)
            // Spreads the single entry as varargs into the factory.
            InitializerFactory(*map.values.toTypedArray())
        }
        3 -> StoreDefaults.DEFAULT
        4 -> {
            val local = SelectionLocals.local
            null
        }
        5 -> TextDefaults.DEFAULT
        6 -> {
            val base = Dimensions.base
            SurfaceDefaults.DEFAULT
        }
        7 -> {
            val local = ThemeLocals.local
            RippleStyle.DEFAULT
        }
        8 -> {
            val local = ThemeLocals.local
            FocusStyle.DEFAULT
        }
        9 -> ColorSchemes.fromValues(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1)
        10 -> {
            val local = ColorSchemes.local
            true
        }
        // Each call creates a new state object, so two callers never share the editor value.
        11 -> ComposerUtils.stateOf(EditorValue(null, 0L, 7))
        // Each call creates a new state starting at false.
        12 -> ComposerUtils.stateOf(false)
        13 -> 0.0f
        14 -> 1.0f
        15 -> {
            val line = IndicatorLines.line
            true
        }
        16 -> SizeValue(48)
        17 -> {
            val local = OverlayLocals.local
            false
        }
        18 -> PanelDefaults.DEFAULT
        // A new random UUID on every call.
        19 -> UUID.randomUUID()
        20 -> PanelState()
        21 -> OverlayState()
        22 -> SizeValue(0)
        23 -> DefaultTokens.DEFAULT
        // The fifteen tokens are passed twice in the same order, giving thirty arguments.
        24 -> TypeSet(
            TypeTokens.displayLarge, TypeTokens.displayMedium, TypeTokens.displaySmall, TypeTokens.headlineLarge, TypeTokens.headlineMedium, TypeTokens.headlineSmall,
            TypeTokens.titleLarge, TypeTokens.titleMedium, TypeTokens.titleSmall, TypeTokens.bodyLarge, TypeTokens.bodyMedium, TypeTokens.bodySmall,
            TypeTokens.labelLarge, TypeTokens.labelMedium, TypeTokens.labelSmall,
            TypeTokens.displayLarge, TypeTokens.displayMedium, TypeTokens.displaySmall, TypeTokens.headlineLarge, TypeTokens.headlineMedium, TypeTokens.headlineSmall,
            TypeTokens.titleLarge, TypeTokens.titleMedium, TypeTokens.titleSmall, TypeTokens.bodyLarge, TypeTokens.bodyMedium, TypeTokens.bodySmall,
            TypeTokens.labelLarge, TypeTokens.labelMedium, TypeTokens.labelSmall,
        )
        // Each call builds a separate OkHttpClient, with its own connection pool and dispatcher.
        25 -> OkHttpClient()
        26 -> {
            // raise is expected not to return; the throw after it only runs if it does, and it
            // gives the branch a Nothing type.
            RuntimeErrors.raise("Unexpected call to default provider")
            throw UnreachableException(0)
        }
        // Throws on every call, so this kind only works where a real value is always provided.
        27 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        // A fresh empty map on every call, so restored values are never shared between callers.
        28 -> RestoredValues(LinkedHashMap())
        else -> {
            val local = SaveableLocals.local
            null
        }
    }
}
