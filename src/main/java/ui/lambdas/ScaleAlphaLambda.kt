/*
 * Packs two unrelated one-argument callbacks into one class, picking the behaviour from the kind
 * value fixed by the constructor used. Kind 0 sets two boolean refs and then pops a back-stack
 * entry through the navigation controller. Kind 1 writes scale, alpha and transform origin onto a
 * graphics layer, taking them either from animated values or from the content's visibility.
 */
package ui.lambdas

import animation.AnimatedFloat
import animation.ContentStyle

import graphics.LayerScope as GraphicsLayerScope
import graphics.TransformOrigin

import navigation.BackStackEntry

import runtime.MutableValue

import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

/**
 * The generic fields are reused by each kind, so a field's real type depends on kind; invoke casts
 * them back and throws if a field holds another type.
 */
class ScaleAlphaLambda private constructor(
    val owner: Any?,
    val other: Any?,
    val target: Any?,
    val flag: Boolean,
    val source: Any?,
    val kind: Int
) : (Any?) -> Any? {
    constructor(
        popReceived: Ref.BooleanRef,
        popped: Ref.BooleanRef,
        controller: NavigationController,
        saveState: Boolean,
        savedStates: ArrayDeque<*>
    ) : this(
        popReceived,
        popped,
        controller,
        saveState,
        savedStates,
        0
    )

    /**
     * Stores style in owner, origin in other, scale in target, animate in flag and alpha in
     * source, so the field names do not describe their kind-1 roles.
     */
    constructor(
        animate: Boolean,
        style: ContentStyle,
        origin: MutableValue,
        scale: AnimatedFloat,
        alpha: AnimatedFloat
    ) : this(
        style,
        origin,
        scale,
        animate,
        alpha,
        1
    )

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val entry = p1 as BackStackEntry
                (owner as Ref.BooleanRef).element = true
                (other as Ref.BooleanRef).element = true
                (target as NavigationController).popEntry(entry, flag, source as ArrayDeque<*>)
                return Unit
            }

            else -> {
                val layer = p1 as GraphicsLayerScope
                val scopeOwner = owner as ContentStyle

                val condition = flag

                val visible = scopeOwner.isVisible

                val scale = target as AnimatedFloat

                // With flag false the animated scale is used; with flag true it snaps to 1 when
                // visible and 0.8 when hidden, e.g. hidden content is drawn at 0.8 by 0.8.
                val scaleX: Float = if (!condition) {
                    (scale.valueState.value as Number).toFloat()
                } else if (visible.value as Boolean) 1f else 0.8f

                layer.setScaleX(scaleX)

                val scaleY: Float = if (!condition) {
                    (scale.valueState.value as Number).toFloat()
                } else if (visible.value as Boolean) 1f else 0.8f
                layer.setScaleY(scaleY)

                val alphaState = source as AnimatedFloat

                // Same choice as for scale, but hidden content on the flag-true path becomes fully
                // transparent (0) instead of shrunk.
                val alpha: Float = if (!condition) {
                    (alphaState.valueState.value as Number).toFloat()
                } else if (visible.value as Boolean) 1f else 0.0f
                layer.setAlpha(alpha)

                val originState = other as MutableValue
                val origin = (originState.value as TransformOrigin).packedValue
                layer.setTransformOrigin(origin)
                return Unit
            }
        }
    }
}
