/*
 * Bundles thirty zero-argument callbacks into one Function0, choosing the body by caseIndex and
 * casting the two captured values to whatever that body needs. Each invoke call reads receiver and
 * argument afresh, so one instance can be called many times. Some bodies only cause side effects
 * and return Unit, such as launching coroutines, removing listeners or sending to a channel.
 * Others return true or a computed value, such as a packed offset, a decoded drawable or a list
 * found in a slot table. A caseIndex that does not match the captured types fails with
 * ClassCastException at the first cast.
 */
package app.compose.lambda

import app.dordalio.support.ConversationItem
import E0.n0_2
import E0.s0_2
import G0.S5_2
import G0.i2_2
import G0.t4_2
import G0.u4_2
import G0.w4_2
import G0.x3_2
import H0.e0_2
import J0.K0_2
import J0.R0_2
import runtime.MutableValue
import android.content.Context
import android.graphics.ImageDecoder
import android.os.Build
import android.view.Window
import android.view.accessibility.AccessibilityManager
import d0.P_2
import io.intercom.android.sdk.blocks.ConversationRatingCard
import io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.utils.audio.AudioPermissionHandlerKt
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow
import io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleResultRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt
import io.intercom.android.sdk.m5.helpcenter.ui.components.CollectionRowComponentKt
import io.intercom.android.sdk.m5.home.ui.HomeScreenKt
import io.intercom.android.sdk.models.CountryAreaCode
import io.intercom.android.sdk.models.PoweredBy
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.EmojiQuestionKt
import io.intercom.android.sdk.ui.coil.PdfDecoder
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import runtime.ReadableValue
import s1.Z_2

/**
 * The three fields are public JVM fields fixed at construction. caseIndex selects the body of
 * invoke, and receiver and argument are its only inputs.
 */
class DispatchingFunction(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Function0<Any?> {
    /**
     * Returns Unit, a Boolean, or the value produced by the chosen body. Nothing is cached between
     * calls.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                (receiver as DialogNavigator).handle(argument as navigation.BackStackEntry, false)
                return Unit
            }
            1 -> {
                // UNDISPATCHED makes the launched block run at once in the calling thread until
                // its first suspension, instead of waiting to be scheduled.
                val start = CoroutineStart.UNDISPATCHED
                val function = argument as Function1<*, *>
                val block = s0_2(function, null)
                (receiver as CoroutineScope).launch(start = start, block = block)
                return Unit
            }
            2 -> {
                // The size is packed with width in the high 32 bits as an int; a value of 0L skips
                // the distance check below.
                val magnifierSize = ((argument as MutableValue).value as units.PixelSize).packedValue
                val manager = receiver as ConversationItem
                val handle = manager.i()
                // Packed "unspecified" position, returned when no center can be computed
                var center = 9205357640488583168L
                if (handle != null) {
                    val text = manager.l()
                    if (text != null && text.text.length != 0) {
                        val dragging = manager.q.value as t0.H_2?
                        val mode = if (dragging == null) -1 else n0_2.`$SwitchMap$t0$H_2`[dragging.ordinal]
                        if (mode != -1) {
                            val offset: Long
                            // Modes 1 and 2 read the high 32 bits of the packed selection, mode 3
                            // reads the low 32 bits, and any other mapped value throws.
                            if (mode != 1 && mode != 2) {
                                if (mode != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                val packed = manager.m().selection
                                offset = packed and 0xffffffffL
                            } else {
                                val packed = manager.m().selection
                                offset = packed shr 32
                            }
                            val index = offset.toInt()
                            val state = manager.d
                            if (state != null) {
                                val layoutResult = state.d()
                                if (layoutResult != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val layoutText = currentState.a.a
                                        if (layoutText != null) {
                                            // The index is clamped to the layout text length so
                                            // the line lookup below stays in range even if the
                                            // mapping goes past the end.
                                            val transformed = manager.b.mapToTransformed(index).coerceIn(0, layoutText.text.length)
                                            // The high 32 bits of d(handle.a) are read back as
                                            // float bits to get the x coordinate.
                                            val dragX = java.lang.Float.intBitsToFloat((layoutResult.d(handle.a) shr 32).toInt())
                                            val layout = layoutResult.a
                                            val paragraph = layout.b
                                            val line = paragraph.d(transformed)
                                            val lineLeft = layout.e(line)
                                            val lineRight = layout.f(line)
                                            // min and max are used because the two line ends are
                                            // not assumed to be in order. With lineLeft 10 and
                                            // lineRight 110, a dragX of 150 clamps to 110.
                                            val clampedX = dragX.coerceIn(Math.min(lineLeft, lineRight),
                                                    Math.max(lineLeft, lineRight))
                                            // The center is kept unspecified when x had to move
                                            // more than half the magnifier width. With width 60
                                            // (half 30), a clamp from 150 to 110 moves 40, so no
                                            // center is produced; a move of 30 would still produce
                                            // one.
                                            if (magnifierSize == 0L
                                                    || !(Math.abs(dragX - clampedX) > (magnifierSize shr 32).toInt() / 2)) {
                                                val lineTop = paragraph.f(line)
                                                // Vertical midpoint of the line: with f(line) = 20
                                                // and b(line) = 44, centerY = 12 + 20 = 32.
                                                val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                                // x goes in the high half and y in the low half. The
                                                // mask stops the sign bit of a negative y's raw int
                                                // from spreading into the x half.
                                                center = (java.lang.Float.floatToRawIntBits(clampedX).toLong() shl 32) or
                                                        (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return b1.b_2(center)
            }
            3 -> {
                val sheetState = receiver as t4_2
                // The coroutine is launched only when the stored function accepts
                // PartiallyExpanded. The result is true either way.
                if ((sheetState.d.d as Function1<Any?, Any?>).invoke(u4_2.PartiallyExpanded) as Boolean) {
                    val block = x3_2(sheetState, null)
                    (argument as CoroutineScope).launch(block = block)
                }
                return true
            }
            4 -> {
                val holder = argument as i2_2
                val current = holder.a
                val value = receiver as w4_2
                // No work happens when the captured value already equals holder.a. Otherwise
                // matching entries are removed from holder.b and r is called on the scope's
                // composition, if one is present.
                if (value != current) {
                    holder.b.removeAll(A0.e_2(value, 9))
                    val scope = holder.c
                    if (scope != null) {
                        val composition = scope.a
                        composition?.r(scope, null)
                    }
                }
                return Unit
            }
            5 -> {
                val listener = receiver as e0_2
                val manager = argument as AccessibilityManager
                // The state listener is always removed, and the optional touch listener only when
                // it was set.
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.d
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // removeAccessibilityServicesStateChangeListener exists only from API 33, so older
                // devices skip this step.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.e
                    if (servicesListener != null) {
                        manager.removeAccessibilityServicesStateChangeListener(servicesListener)
                    }
                }
                return Unit
            }
            6 -> {
                val sheetState = argument as S5_2
                val block = H0.y_2(sheetState, null)
                (receiver as CoroutineScope).launch(block = block)
                // Returns true after scheduling the launch, not after the launched block has
                // finished.
                return true
            }
            7 -> {
                val isSampled = argument as Ref.BooleanRef
                val imageDecoderRef = Ref.ObjectRef<Any?>()
                val decoder = receiver as I5.A_2
                var source: I5.B_2 = decoder.a
                val buffered = decoder.a.j()
                // When the buffered head matches either byte sequence in I5.r_2, the source is
                // replaced by one wrapped through q_2 with a cache directory from the context.
                // Later steps decode and close this replacement.
                if (buffered.rangeEquals(0L, I5.r_2.b) || buffered.rangeEquals(0L, I5.r_2.a)) {
                    val rewriting = I5.q_2(source.j())
                    val buffer = Bb.F_2(rewriting)
                    val context = decoder.b.a
                    val cacheDirectory = ContextBoundFunction(context, 2)
                    source = I5.D_2(buffer, cacheDirectory, null)
                }
                try {
                    // The header listener stores the ImageDecoder in imageDecoderRef and can set
                    // isSampled. The caller reads isSampled after this returns.
                    return ImageDecoder.decodeDrawable(decoder.a(source), I5.x_2(imageDecoderRef, decoder, isSampled))
                } finally {
                    val imageDecoder = imageDecoderRef.element as ImageDecoder?
                    imageDecoder?.close()
                    source.close()
                }
            }
            8 -> {
                val set = receiver as snapshots.ChangedSet
                val elements = set.values
                val metadata = set.metadata
                // Each metadata Long holds eight one-byte slot markers, and a byte below 128 marks
                // a slot holding an element.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slots = metadata[i]
                        // Skip metadata words whose eight slots are all empty or deleted
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // For words before lastIndex, (i - lastIndex).inv() is non-negative,
                            // so count is 8. At i == lastIndex the expression becomes -1, ushr 31
                            // gives 1, and count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    // The element index is word index times eight plus the byte
                                    // position: word 2, byte 5 gives 21.
                                    val element = elements[(i shl 3) + j]
                                    (argument as J0.z_2).z(element)
                                }
                                slots = slots shr 8
                            }
                            // Only the final word gives a count other than 8, so this ends the
                            // loop after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                return Unit
            }
            9 -> {
                val composer = (receiver as U0.c_2).a
                var match: U0.i_2? = null
                val result: Any?
                if (!composer.sourceMarkersEnabled) {
                    result = emptyList<Any?>()
                } else {
                    val table = composer.slotTable
                    val reader = table.c()
                    try {
                        val group = Ref.IntRef()
                        // Find the first group whose node or one of whose slots holds the argument
                        outer@ while (true) {
                            val current = group.element
                            if (current >= table.b) {
                                break
                            }
                            if (reader.l(current)) {
                                val node = reader.n(group.element)
                                // A node matches when it is the argument or a K0_2 whose wrapped
                                // value is the argument. The match then carries a null slot.
                                if (node === argument || (node as? K0_2)?.wrapped === argument) {
                                    match = U0.i_2(group.element, null)
                                    break
                                }
                            }
                            val index = group.element
                            val groups = reader.b
                            val slotStart = R0_2.c(index, groups)
                            val next = index + 1
                            // Each group takes five ints, and entry 4 holds its slot start. The
                            // slot count is the next group's start, or reader.e for the last
                            // group, minus this group's start. For example, 14 at index 24 minus a
                            // start of 10 gives 4 slots for group 3.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                            var slot = 0
                            while (slot < slotCount) {
                                val value = reader.h(group.element, slot)
                                if (value === argument || (value as? K0_2)?.wrapped === argument) {
                                    match = U0.i_2(group.element, slot)
                                    break@outer
                                }
                                slot++
                            }
                            group.element++
                        }
                    } finally {
                        // reader.c() runs in finally so it runs even if the scan throws.
                        reader.c()
                    }
                    if (match != null) {
                        val groupIndex = match.a
                        val slotIndex = match.b
                        val collected: Collection<Any?>
                        // The enabled flag is checked again before a second reader is opened for
                        // the path.
                        if (!composer.sourceMarkersEnabled) {
                            collected = emptyList()
                        } else {
                            val pathReader = table.c()
                            val list: ArrayList<Any?>
                            try {
                                list = s5.s_2.z(pathReader, groupIndex, slotIndex)
                            } finally {
                                pathReader.c()
                            }
                            collected = list
                        }
                        // The path found for the matching group and slot comes first, followed by
                        // composer.parentStackTrace().
                        result = collected + composer.parentStackTrace()
                    } else {
                        result = emptyList<Any?>()
                    }
                }
                return result
            }
            10 -> {
                (receiver as SendChannel<Any?>).trySend(argument)
                return Unit
            }
            11 -> {
                val modifier = receiver as d0.v_2
                val shape = modifier.r
                val scope = argument as u1.J_2
                // The outline is rebuilt from shape r each call, using the scope's current size
                // and layout direction, with the scope passed as the third argument.
                modifier.w = shape.createOutline_Pq9zytI(scope.a.getSize(), scope.layoutDirection, scope)
                return Unit
            }
            12 -> {
                val local = Z_2.a
                val value = u1.f_2.h(argument as P_2, local)
                (receiver as Ref.ObjectRef<Any?>).element = value
                return Unit
            }
            13 -> {
                // Indices 13 to 26 only forward the two captured values to a helper and return its
                // result unchanged.
                return ConversationRatingCard.a(receiver as ConversationRatingCard, argument as Context)
            }
            14 -> {
                return AudioPermissionHandlerKt.d(receiver as Function0<*>, argument as MutableValue)
            }
            15 -> {
                return AudioPermissionHandlerKt.a(receiver as Context, argument as MutableValue)
            }
            16 -> {
                return ArticleResultRowComponentKt.a(receiver as Function1<*, *>, argument as ArticleSearchResultRow.ArticleResultRow)
            }
            17 -> {
                return ArticleRowComponentKt.c(receiver as Function1<*, *>, argument as CollectionDetailsRow.ArticleRow)
            }
            18 -> {
                return CollectionRowComponentKt.a(receiver as Function1<*, *>, argument as CollectionRowData)
            }
            19 -> {
                return HomeScreenKt.d(receiver as Window, argument as MutableValue)
            }
            20 -> {
                return HomeScreenKt.b(receiver as PoweredBy, argument as Context)
            }
            21 -> {
                val function = receiver as Function1<*, *>
                // Here the argument goes first and the function second, the reverse of the
                // neighbouring cases.
                return ChoicePillKt.b(argument as String, function)
            }
            22 -> {
                return SingleChoiceQuestionKt.a(argument as MutableValue, receiver as Function1<*, *>)
            }
            23 -> {
                val option = argument as SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption
                return EmojiQuestionKt.b(receiver as Function1<*, *>, option)
            }
            24 -> {
                val isSampled = argument as Ref.BooleanRef
                // The same isSampled flag object is handed on, so the caller sees any change the
                // decoder makes.
                return PdfDecoder.a(receiver as PdfDecoder, isSampled)
            }
            25 -> {
                return MediaPickerButtonKt.c(receiver as Function0<*>, argument as f.g_2)
            }
            26 -> {
                return TextAttributeCollectorKt.c(receiver as AttributeData, argument as CountryAreaCode)
            }
            27 -> {
                val state = (receiver as ReadableValue).value as m0.g_2
                val textState = argument as m0.v_2
                // The current range is read from the text state at each call, so the
                // transformation matches the latest value.
                val range = textState.d.f.value as IntRange
                val transformation = C3.o_2(range, state)
                return m0.h_2(textState, state, transformation)
            }
            28 -> {
                // A new empty map is passed each time, so nothing is restored from an earlier
                // call.
                val restoredValues = emptyMap<Any?, Any?>()
                val registry = receiver as S0.g_2
                val holder = argument as S0.e_2
                return n0.d0_2(registry, restoredValues, holder)
            }
            else -> {
                // This branch handles every index other than 0 to 28, so an unexpected index ends
                // here and fails at a cast.
                val state = (receiver as ReadableValue).value as o0.d_2
                val textState = argument as o0.x_2
                val range = (textState.c.h as ReadableValue).value as IntRange
                val transformation = C3.o_2(range, state)
                return o0.e_2(textState, state, transformation)
            }
        }
    }

    /**
     * Fixes caseIndex at 1, so invoke launches the function in the given scope with undispatched
     * start.
     */
    constructor(scope: CoroutineScope, function: Function1<*, *>) : this(1, scope, function)
}
