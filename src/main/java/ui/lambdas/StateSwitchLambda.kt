/*
 * Bundles many unrelated one-argument callbacks into one class, with the kind value choosing the
 * branch and the four generic fields holding whatever that branch captured. The branches cover
 * navigation entry creation, animation frame steps (clamping an animatable, advancing an infinite
 * transition, feeding scroll deltas), forwarding UI events to helper functions, summing measured
 * row sizes, installing a layout effect, and starting a text input session. Each branch casts its
 * captured fields back to the types it needs, so a field's meaning is only clear from the branch
 * for its kind. Most branches return Unit; kinds 5 to 9, 11 and the default return the values they
 * build or receive.
 */
package ui.lambdas

import android.content.Context
import android.net.Uri
import android.os.Bundle

import animation.Animatable
import animation.AnimationScope
import animation.AnimatedValue as AnimationState
import animation.AnimationUtils
import animation.InfiniteTransition
import animation.LazyListState

import callbacks.ChangeCallback

import kotlinx.coroutines.CoroutineScope

import disposal.DisposeLambda

import effects.HostEffect

import focus.FocusHandle

import gestures.FloatChecks
import gestures.Orientation
import gestures.ScrollScope
import gestures.ScrollTarget

import input.TextValue as FieldValue
import input.ImeOptions
import input.ScrollState
import input.TextInputService

import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import launchers.ResultLauncher

import layout.ItemRow
import layout.LayoutHost
import layout.LayoutOptions
import layout.LayoutOwner

import lists.ListLayoutState

import measure.MeasurePolicy

import navigation.BackStackEntry
import navigation.Destination
import navigation.GraphBuilder
import navigation.HostController

import platform.KeyboardController

import results.PickResult

import runtime.MutableValue
import runtime.ReadableValue

import scrolling.DeltaScroller

import text.ActionScope
import textfield.TextInputState as FieldState
import text.InputSessionDisposer


/**
 * A field holding the wrong type for its kind makes invoke throw at the cast, since every branch
 * casts without checks.
 */
class StateSwitchLambda(
    val holder: Any?,
    val owner: Any?,
    val state: Any?,
    val callback: Any?,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Maps updated to holder, animatable to owner, animationState to state and onUpdate to
     * callback under kind 1.
     */
    constructor(
        animatable: Animatable,
        animationState: AnimationState,
        onUpdate: ((Any?) -> Unit)?,
        updated: Ref.BooleanRef
    ) : this(updated, animatable, animationState, onUpdate, 1)

    /**
     * Maps sizes to holder, counter to owner, items to state and layoutState to callback under
     * kind 10.
     */
    constructor(
        sizes: ArrayList<*>?,
        counter: Ref.IntRef,
        items: List<*>,
        index: Int,
        layoutState: ListLayoutState
    ) : this(sizes, counter, items, layoutState, 10)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Marks the boolean ref first, then has the controller add an entry for the
                // captured destination and nullable arguments bundle, with an empty list as the
                // last argument.
                val entry = p1 as BackStackEntry
                (holder as Ref.BooleanRef).element = true
                val noEntries = emptyList<Any?>()
                (owner as NavigationController).addEntry(state as Destination, callback as Bundle?, entry, noEntries)
                return Unit
            }

            1 -> {
                val scope = p1 as AnimationScope
                val animatable = owner as Animatable
                // Copies the scope's current frame into the animatable's internal state before
                // clamping, so the bounds check sees this frame's value.
                AnimationUtils.updateState(scope, animatable.internalState)
                val oldValue = scope.valueState.value
                val maybePosition = Animatable.clampToBounds(animatable, oldValue)
                @Suppress("UNCHECKED_CAST")
                val onUpdate = callback as ((Any?) -> Any?)?
                if (maybePosition == oldValue) {
                    onUpdate?.invoke(animatable)
                    return Unit
                }
                // A clamped value is written to both the animatable and the captured state, the
                // listener runs, the animation is cancelled, and the holder flag records that
                // bounds ended it.
                animatable.internalState.valueState.value = maybePosition
                (state as AnimationState).valueState.value = maybePosition
                onUpdate?.invoke(animatable)
                scope.cancelAnimation()
                (holder as Ref.BooleanRef).element = true
                return Unit
            }

            2 -> {
                val thisTime = p1 as Long
                val override = (holder as MutableValue).value as ReadableValue?
                val mainClock = if (override != null) (override.value as Number).toLong() else thisTime
                val transition = owner as InfiniteTransition
                val animations = transition.animations
                val durationScale = state as Ref.FloatRef
                val scope = callback as CoroutineScope
                // The start time is reset on the first frame (start still Long.MIN_VALUE) or when
                // the coroutine context's duration scale differs from the cached one; every child
                // is then told to restart on its next frame and the new scale is cached.
                if (transition.startTimeNanos == Long.MIN_VALUE ||
                    durationScale.element != AnimationUtils.durationScale(scope.coroutineContext)
                ) {
                    transition.startTimeNanos = thisTime
                    val content = animations.content
                    for (index in 0 until animations.size) {
                        (content[index] as LazyListState).startOnNextFrame = true
                    }
                    durationScale.element = AnimationUtils.durationScale(scope.coroutineContext)
                }
                val scale = durationScale.element
                // A zero scale cannot divide elapsed time, so every child is set to its target and
                // flagged to restart.
                if (scale == 0.0f) {
                    // animations jump straight to their targets
                    val content = animations.content
                    for (index in 0 until animations.size) {
                        val lv = content[index] as LazyListState
                        val value = lv.animation.targetValue
                        lv.valueState.value = value
                        lv.startOnNextFrame = true
                    }
                } else {
                    // Elapsed time is stretched by the scale, e.g. 1,000,000 ns elapsed with scale
                    // 2 gives 500,000 ns.
                    val nanos = ((mainClock - transition.startTimeNanos) / scale).toLong()
                    val content = animations.content
                    var allSuccess = true
                    for (index in 0 until animations.size) {
                        val lv = content[index] as LazyListState
                        if (!lv.isFinished) {
                            lv.transition.refreshChildNeeded.value = false
                            // A child restarting this frame takes the current time as its offset,
                            // so its own play time begins at 0 even though the transition started
                            // earlier.
                            if (lv.startOnNextFrame) {
                                lv.startOnNextFrame = false
                                lv.playTimeOffset = nanos
                            }
                            val playTimeNanos = nanos - lv.playTimeOffset
                            val value = lv.animation.valueAt(playTimeNanos)
                            lv.valueState.value = value
                            lv.isFinished = lv.animation.isFinishedAt(playTimeNanos)
                        }
                        if (!lv.isFinished) {
                            allSuccess = false
                        }
                    }
                    // The transition stays running while any child is unfinished.
                    transition.isRunning.value = !allSuccess
                }
                return Unit
            }

            3 -> {
                val scope = p1 as AnimationScope
                val lastValue = holder as Ref.FloatRef
                // Only the change since the previous frame is scrolled; the last value is advanced
                // afterwards whatever the scroller consumed.
                val eventDelta = (scope.valueState.value as Number).toFloat() - lastValue.element
                val netDelta = (owner as ScrollScope).scrollBy(eventDelta)
                lastValue.element = (scope.valueState.value as Number).toFloat()
                (state as Ref.FloatRef).element =
                    (scope.typeConverter.convertFromVector.invoke(scope.velocityVector) as Number).toFloat()
                // The animation stops once the scroller consumes noticeably less than asked, e.g.
                // a delta of 10 with 9 consumed differs by 1, which exceeds 0.5.
                if (kotlin.math.abs(eventDelta - netDelta) > 0.5f) {
                    scope.cancelAnimation()
                }
                return Unit
            }

            4 -> {
                val scope = p1 as AnimationScope
                val lastValue = holder as Ref.FloatRef
                val total = (scope.valueState.value as Number).toFloat() - lastValue.element
                // Near-zero deltas skip the scroll, but the stop predicate below still runs.
                if (!FloatChecks.isNearZero(total)) {
                    val res = (owner as DeltaScroller).performScroll(state as ScrollTarget, total)
                    // Returns without advancing the last value or asking the predicate, so a
                    // partly consumed delta ends the animation at once.
                    if (!FloatChecks.isNearZero(total - res)) {
                        // the target did not take the whole delta
                        scope.cancelAnimation()
                        return Unit
                    }
                    lastValue.element += total
                }
                // The callback acts as a stop predicate on the accumulated value; true cancels the
                // animation.
                @Suppress("UNCHECKED_CAST")
                val flag = (callback as (Any?) -> Any?).invoke(lastValue.element) as Boolean
                if (flag) {
                    scope.cancelAnimation()
                }
                return Unit
            }

            5 -> {
                // Kinds 5 to 9 only cast the captured fields and pass them, with the argument
                // last, to helper functions, returning whatever those return.
                val result = p1 as PickResult
                val context = owner as Context
                val url = state as String
                @Suppress("UNCHECKED_CAST")
                val onUrl = holder as (Any?) -> Unit
                val stateHolder = callback as MutableValue
                return CameraInputButtonKt.g(onUrl, context, url, stateHolder, result)
            }

            6 -> {
                val builder = p1 as GraphBuilder
                val helpCenterVM = holder as HelpCenterViewModel
                @Suppress("UNCHECKED_CAST")
                val items = owner as List<String>
                val controller = state as HostController
                val context = callback as Context
                return HelpCenterScreenKt.c(
                    helpCenterVM,
                    items,
                    controller,
                    context,
                    builder
                )
            }

            7 -> {
                val actionScope = p1 as ActionScope
                @Suppress("UNCHECKED_CAST")
                val onAnswer = owner as (Any?) -> Unit
                val keyboard = state as KeyboardController
                val focusHandle = callback as FocusHandle
                return QuestionComponentKt.b(
                    holder as QuestionState,
                    onAnswer,
                    keyboard,
                    focusHandle,
                    actionScope
                )
            }

            8 -> {
                val text = p1 as String
                val choiceQuestionState = owner as MutableValue
                @Suppress("UNCHECKED_CAST")
                val onOptionSelected = state as (Any?) -> Unit
                val label = callback as String
                return SingleChoiceQuestionKt.f(
                    holder as FocusHandle,
                    choiceQuestionState,
                    onOptionSelected,
                    label,
                    text
                )
            }

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val uris = p1 as List<Uri>
                @Suppress("UNCHECKED_CAST")
                val onResult = owner as (Any?) -> Unit
                val launcher = state as ResultLauncher
                val style = callback as MediaPickerButtonCTAStyle
                return MediaPickerButtonKt.d(
                    holder as CoroutineScope,
                    onResult,
                    launcher,
                    style,
                    uris
                )
            }

            10 -> {
                val itemToDraw = p1 as ItemRow
                // A row with no measured sizes counts as 0 items, so a zero total is still
                // appended.
                val itemsSize = itemToDraw.measured?.count() ?: 0
                var curItem = 0
                for (index in 0 until itemsSize) {
                    // packed size: high 32 bits for the horizontal extent, low 32 bits for the vertical one
                    val spacing = itemToDraw.measured?.sizeAt(index) ?: 0L
                    // For a packed size of (30 shl 32) or 50, vertical orientation takes 50 from
                    // the low 32 bits and horizontal takes 30 from the high ones.
                    val itemWidth =
                        if ((callback as ListLayoutState).orientation === Orientation.Vertical) spacing and 0xffffffffL else spacing shr 32
                    curItem += itemWidth.toInt()
                }
                @Suppress("UNCHECKED_CAST")
                (holder as ArrayList<Int>?)?.add(curItem)

                val counter = owner as Ref.IntRef
                // The counter moves up by one per call but stops once it equals the item count.
                if (counter.element != (state as List<*>).size) {
                    counter.element = counter.element + 1
                }
                return Unit
            }

            11 -> {
                val measurePolicy = state as MeasurePolicy
                val options = callback as LayoutOptions
                val layoutOwner = owner as LayoutOwner
                // Builds an effect from the owner, measure policy and options and stores it on the
                // host; the returned DisposeLambda is built over the same host with kind 10.
                val effect = HostEffect(layoutOwner, measurePolicy, options)
                val host = holder as LayoutHost
                host.currentEffect = effect
                return DisposeLambda(host, 10)
            }

            else -> {
                val fieldState = holder as FieldState
                if (fieldState.hasFocus()) {
                    // The ref is handed to the change callback while still empty and is filled
                    // only after the session exists, so the callback sees the session only after
                    // startup.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val editProcessor = fieldState.editProcessor
                    val onValueChange = fieldState.onValueChange
                    val editCallback = ChangeCallback(editProcessor, onValueChange, sessionRef, 24)
                    val inputService = owner as TextInputService
                    val platformInput = inputService.platformService
                    platformInput.startInput(
                        state as FieldValue,
                        callback as ImeOptions,
                        editCallback,
                        fieldState.onImeAction
                    )
                    // The new session is stored in three places: the service's current session,
                    // the callback's ref and the field state.
                    val session = ScrollState(inputService, platformInput)
                    inputService.currentSession.set(session)
                    sessionRef.element = session
                    fieldState.session = session
                }
                // A disposer is returned even when the field lacks focus and no session was
                // started.
                return InputSessionDisposer()
            }
        }
    }
}
