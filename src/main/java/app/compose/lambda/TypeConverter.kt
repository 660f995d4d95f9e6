/*
 * Converts one input value into another, choosing the conversion by the kind fixed at
 * construction: it creates view models from creation extras, builds fade transitions, reads ids
 * and start-destination parents, packs offsets to and from animation vectors, and restores saved
 * lists into text styles, ranges, shadows, units, links and locale lists. Each branch casts its
 * argument to the type that branch expects, so a caller must pass the matching input for its kind
 * or get a ClassCastException. Restoring branches treat a false or null slot as absent and hand
 * nested values to the savers held by ScopeMapper.
 */
package app.compose.lambda

import animation.TransitionScope
import animation.TransitionScopeImpl
import animation.Transitions
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.credentials.text.AnnotatedRange
import app.credentials.text.AnnotationEntry
import app.credentials.text.LinkStyles
import app.credentials.text.StringAnnotationEntry
import app.credentials.text.StyleSpan
import app.credentials.text.UrlLink
import app.dordalio.support.ImageDefaults
import font.Weight
import geometry.Offset
import graphics.Colors
import graphics.ColorValue
import graphics.ShadowSpec
import layout.PlacementScope
import layout.MeasureScope
import locale.LocaleEntries
import locale.LocaleEntry
import motion.AnimationVector2D
import input.StyledText
import navigation.BackStackEntry
import navigation.Destination
import specs.TweenSpec
import style.Decoration
import style.GeometricTransform
import style.Indent
import style.Shift
import text.ScopeMapper
import unit.TextUnitValue
import unit.UnitType
import textrange.RangePacking
import textrange.SelectionRange

class TypeConverter(
    val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? = when (kind) {
        // Kinds 0 and 8 do the same thing: they derive a SavedStateHandle from the extras and wrap
        // it in a new view model.
        0 -> {
            val owner = (it as CreationExtras).createSavedStateHandle()
            SaveStateHolderViewModel(owner)
        }
        // The scope is only type-checked; every call returns a new fade-in built from the same
        // tween spec.
        1 -> {
            it as TransitionScope
            Transitions.fadeIn(TweenSpec(700, 0, null), 2)
        }
        2 -> {
            // Climbs from the initial entry's destination through its parents, and the branch
            // returns null whatever the chain holds.
            val destination = (((it as TransitionScope) as TransitionScopeImpl).initialState() as BackStackEntry).destination as CallbackBinding
            for (node in generateSequence<Destination>(destination) { it.parent }) {
                if (node is CallbackBinding) {
                    continue
                }
                if (node is ComposeNavGraph) {
                    // neither destination type supplies a transition here
                }
            }
            null
        }
        3 -> {
            it as TransitionScope
            Transitions.fadeOut(TweenSpec(700, 0, null), 2)
        }
        4 -> (it as BackStackEntry).entryId
        // Kinds 5, 6, 7 and 14 only check the argument's type and yield Unit.
        5 -> {
            it as Long
            Unit
        }
        6 -> {
            it as List<*>
            Unit
        }
        7 -> {
            it as PlacementScope
            Unit
        }
        8 -> {
            val owner = (it as CreationExtras).createSavedStateHandle()
            SaveStateHolderViewModel(owner)
        }
        9 -> {
            val node = it as Destination
            // Returns the parent only when this node is the parent's start destination. For
            // example, node id 5 with a parent whose start id is 5 gives the parent, and a root
            // node gives null.
            val parent = node.parent
            if (parent != null && parent.startDestinationId == node.id) parent else null
        }
        10 -> {
            val node = it as Destination
            val parent = node.parent
            if (parent != null && parent.startDestinationId == node.id) parent else null
        }
        11 -> (it as Destination).id
        12 -> {
            // X is held as float bits in the high 32 bits and Y in the low 32. The mask clears
            // both sign bits, so a NaN pair of either sign counts as unspecified.
            val value = (it as Offset).packedValue
            // a pair of NaN bits marks an unspecified value
            if (value and 0x7FFFFFFF7FFFFFFFL != 0x7FC000007FC00000L) AnimationVector2D(Float.fromBits((value shr 32).toInt()), Float.fromBits((value and 4294967295L).toInt())) else ImageDefaults.unspecified
        }
        13 -> {
            val value = it as AnimationVector2D
            // Packs the reverse way from kind 12. The 0xffffffff mask stops a negative low half
            // from sign-extending into the high half.
            Offset(value.v1.toRawBits().toLong().shl(32) or (value.v2.toRawBits().toLong() and 0xffffffffL))
        }
        14 -> {
            it as MeasureScope
            Unit
        }
        // True for every entry except a StringAnnotationEntry.
        15 -> (it as AnnotationEntry) !is StringAnnotationEntry
        16 -> {
            val range = it as AnnotatedRange
            "[" + range.start + ", " + range.end + ')'
        }
        17 -> {
            // Expects at least four slots, read in order. Each false or null slot gives a null
            // style, and any other slot is restored through the style saver.
            val list = it as List<*>
            val first = list[0]
            val restoreStyle = ScopeMapper.styleSaver.restore as (Any) -> Any?
            val style1 = if (first == false || first == null) null
            else restoreStyle(first) as StyleSpan
            val second = list[1]
            val style2 = if (second == false || second == null) null
            else restoreStyle(second) as StyleSpan
            val third = list[2]
            val style3 = if (third == false || third == null) null
            else restoreStyle(third) as StyleSpan
            val fourth = list[3]
            val style4 = if (fourth == false || fourth == null) null
            else restoreStyle(fourth) as StyleSpan
            LinkStyles(style1, style2, style3, style4)
        }
        18 -> {
            val list = it as List<*>
            val saved = list[1]
            val items = if (saved == false || saved == null) null
            else (ScopeMapper.rangeListSaver.restore as (Any) -> Any?)(saved) as List<Nothing>
            // Slot 0 holds the text and may be null.
            val text = list[0] as String?
            StyledText(text)
        }
        19 -> Decoration(it as Int)
        20 -> {
            val list = it as List<*>
            // Either slot may hold any Number, and both are narrowed to Float.
            GeometricTransform((list[0] as Number).toFloat(), (list[1] as Number).toFloat())
        }
        21 -> {
            val list = it as List<*>
            val first = list[0]
            val firstLine = if (first != null) ScopeMapper.unitSaver.restore(first) as TextUnitValue else null
            val rest = list[1]
            val restLine = if (rest != null) ScopeMapper.unitSaver.restore(rest) as TextUnitValue else null
            // Both units are required here, so a null slot throws NullPointerException.
            Indent(firstLine!!.packed, restLine!!.packed)
        }
        22 -> Weight(it as Int)
        23 -> Shift(it as Float)
        24 -> {
            val list = it as List<*>
            // Start and end must both be present before they are packed into one value.
            val start = (list[0] as Int?)!!
            val end = list[1] as Int?
            SelectionRange(RangePacking.pack(start, end!!))
        }
        25 -> {
            val list = it as List<*>
            val savedColor = list[0]
            // Null means no color, false means the unspecified color, and an Int is read as ARGB.
            val color = if (savedColor != null) {
                if (savedColor == false) ColorValue(ColorValue.unspecifiedBits) else ColorValue(Colors.fromArgb(savedColor as Int))
            } else {
                null
            }
            val savedOffset = list[1]
            val offset = if (savedOffset != null) ScopeMapper.offsetSaver.restore(savedOffset) as Offset else null
            val blur = list[2] as Float?
            ShadowSpec(blur!!, color!!.value, offset!!.packedValue)
        }
        // False stands for an unspecified unit. Otherwise slot 0 is the float value and slot 1 the
        // UnitType.
        26 -> if (it == false) {
            TextUnitValue(TextUnitValue.unspecified)
        } else {
            val list = it as List<*>
            val value = (list[0] as Float?)!!
            val type = list[1] as UnitType?
            TextUnitValue(com.bumptech.glide.c_2.E(type!!.typeBits, value))
        }
        27 -> {
            val list = it as List<*>
            val url = list[0] as String?
            val saved = list[1]
            val styles = if (saved == false || saved == null) null
            else (ScopeMapper.linkStylesSaver.restore as (Any) -> Any?)(saved) as LinkStyles
            UrlLink(url, styles, null)
        }
        // False restores the same NaN pair that kind 12 treats as unspecified.
        28 -> if (it == false) {
            Offset(0x7FC000007FC00000L)
        } else {
            val list = it as List<*>
            val x = (list[0] as Float?)!!
            val y = (list[1] as Float?)!!
            Offset(x.toRawBits().toLong().shl(32) or (y.toRawBits().toLong() and 0xffffffffL))
        }
        else -> LocaleEntries((it as List<*>).let { listOrNull ->
            val elementList = ArrayList<LocaleEntry?>(listOrNull.size)
            // Restores each slot in place, so the output keeps the input's size and order, with
            // false or null slots becoming null entries.
            for (i in 0 until listOrNull.size) {
                val saved = listOrNull[i]
                val result = if (saved == false || saved == null) null
                else (ScopeMapper.localeSaver.restore as (Any) -> Any?)(saved) as LocaleEntry

                elementList.add(result)
            }
            elementList
        })

    }
}
