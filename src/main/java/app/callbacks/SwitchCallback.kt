/*
 * Implements a single-argument function whose body is chosen by caseIndex from cases 0 to 28 plus
 * a fallback. Each case casts captured, and usually the argument p0, to the types it needs. A
 * caseIndex that does not match the type of captured throws ClassCastException at the cast. The
 * cases cover completion handlers for throwables, semantics setters, window-layout updates
 * forwarded to a listener's executor, graphics-layer property copying, drawing with optional path
 * clipping, node traversal, color conversion and string rendering that avoids self-reference. Case
 * 15 creates further instances of itself to walk descendants.
 */
package app.callbacks

import android.os.CancellationSignal
import android.view.View
import androidx.camera.core.CameraX
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import animation.AnimationHost
import animation.ListRenderer
import animation.Vector4
import canvas.DrawContext
import collections.ObjectList as ItemList
import collection.ObjectMap as ItemMap
import collection.LazyListState
import colorspace.ColorSpace
import colorspace.ColorSpaces
import com.ixrevan.sns.core.widget.autocompletePhone.a_2
import consumers.ConsumerListener
import consumers.ConsumerNotifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.DisposableHandle
import Y0.f_2 as DragDropNode
import drawing.DrawScope
import extensions.ExtensionListener
import extensions.ExtensionNotifier
import futures.FutureBridge
import graphics.ColorValue
import graphics.Colors
import graphics.LayerScope
import graphics.LayerSettings
import input.PendingInput
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Lambda
import layer.LayerRenderer
import u1.H_2 as LayoutNode
import node.NodeTraversal
import node.TraversalAction
import painting.LayerPainter
import refs.ValueHolder
import semantics.Role
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import session.SessionFailure
import session.SessionHandle
import sidecar.SidecarListener
import sidecar.SidecarNotifier
import tasks.CompletionHook
import tasks.JobHolder
import unit.Density
import values.FloatSource
import vector.VectorElement
import vector.VectorGroup
import androidx.core.view.ViewCompat
import windowinfo.WindowLayout
import windowinfo.WindowState

/**
 * Single-argument callback whose behaviour is chosen by [caseIndex], acting on [captured].
 */
class SwitchCallback(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return when (caseIndex) {
            // A non-null throwable cancels the captured signal, and a null one does nothing.
            0 -> {
                if ((p0 as Throwable?) != null) {
                    (captured as CancellationSignal).cancel()
                }
                Unit
            }

            1 -> {
                SemanticsSetters.setRole(p0 as SemanticsReceiver, (captured as Role).value)
                Unit
            }

            2 -> {
                val receiver = p0 as SemanticsReceiver
                SemanticsSetters.setDescription(captured as String, receiver)
                Unit
            }

            // Appends the source's current value to the list and returns true rather than Unit.
            3 -> {
                (p0 as MutableList<Any?>).add((captured as FloatSource).invoke() as Float)
                true
            }

            // Cancels the held job with no cause, ignoring the argument.
            4 -> {
                ((captured as JobHolder).job as Job).cancel(null)
                Unit
            }

            5 -> {
                (captured as CompletionHook).owner.complete(null, false)
                Unit
            }

            // Cases 6, 8 and 9 post the update to the listener's executor instead of notifying
            // inline, and the !! throws NullPointerException if no executor is set.
            6 -> {
                val layout = p0 as WindowLayout
                val listener = captured as ExtensionListener
                listener.executor!!.execute(ExtensionNotifier(listener, layout, 0))
                Unit
            }

            // Returns the initialize future rather than Unit, and the argument is unused.
            7 -> (captured as CameraX).getInitializeFuture()

            8 -> {
                val state = p0 as WindowState
                val listener = captured as SidecarListener
                listener.executor!!.execute(SidecarNotifier(listener, state, 0))
                Unit
            }

            9 -> {
                val layout = p0 as WindowLayout
                val listener = captured as ConsumerListener
                listener.executor!!.execute(ConsumerNotifier(listener, layout, 0))
                Unit
            }

            10 -> {
                val error = p0 as Throwable?
                val session = captured as SessionHandle
                // A failure is sent to the session's events before the connection is closed.
                if (error != null) {
                    session.events.send(SessionFailure(error))
                }
                // Only close a connection that was actually opened
                if (session.connection.isInitialized()) {
                    session.connection.value.close()
                }
                Unit
            }

            11 -> {
                val density = p0 as Density
                (captured as LayoutNode).setDensity(density)
                Unit
            }

            // A collection that contains itself is printed as "(this)"
            12 -> if (p0 !== captured as ItemList) p0.toString() else "(this)"

            13 -> if (p0 !== captured as LazyListState) p0.toString() else "(this)"

            14 -> if (p0 !== captured as ItemMap) p0.toString() else "(this)"

            // A detached node skips its subtree. For an attached node, the last child is first
            // visited by a fresh case-15 callback, and its descendants are traversed only if that
            // visit returns ContinueTraversal. Then lastChild and target are cleared and traversal
            // continues.
            15 -> {
                val dropNode = p0 as DragDropNode
                if (!dropNode.node.isAttached) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    val child = dropNode.lastChild
                    if (child != null) {
                        val visitor = SwitchCallback(captured as ValueHolder, 15)
                        if (visitor.invoke(child) == TraversalAction.ContinueTraversal) {
                            NodeTraversal.traverseDescendants(child, visitor)
                        }
                    }
                    dropNode.lastChild = null
                    dropNode.target = null
                    TraversalAction.ContinueTraversal
                }
            }

            16 -> {
                val scope = p0 as LayerScope
                val element = captured as ShadowGraphicsLayerElement
                val elevation = element.a
                // Elevation is scaled by the scope's density, so an elevation of 4 at density 2.5
                // sets a shadow elevation of 10.
                scope.setShadowElevation(scope.density() * elevation)
                scope.setShape(element.b)
                scope.setClip(element.c)
                scope.setAmbientShadowColor(element.d)
                scope.setSpotShadowColor(element.e)
                Unit
            }

            // Returns a Boolean from equals, not an identity check.
            17 -> p0 == captured

            18 -> {
                val vector = p0 as Vector4
                // Clamps the OkLab inputs before building the color: lightness and alpha to 0..1,
                // a and b to -0.5..0.5. For example, v1=1.2, v2=0.7, v3=0.8, v4=-0.1 gives alpha
                // 1, L 0.7, a 0.5, b -0.1, which is then converted into the captured color space.
                val lightness = vector.v2.coerceIn(0f, 1f)
                val a = vector.v3.coerceIn(-0.5f, 0.5f)
                val b = vector.v4.coerceIn(-0.5f, 0.5f)
                val alpha = vector.v1.coerceIn(0f, 1f)
                val converted = ColorValue.convert(
                    Colors.fromComponents(lightness, a, b, alpha, ColorSpaces.oklab),
                    captured as ColorSpace
                )
                ColorValue(converted)
            }

            // True when the argument differs from the renderer's current value.
            19 -> p0 != (captured as ListRenderer).currentValue.value

            20 -> {
                (p0 as LayerScope).setAlpha(((captured as AnimationHost).alphaState.value as Number).toFloat())
                Unit
            }

            21 -> {
                val entry = p0 as Map.Entry<*, *>
                val names: Iterable<Any?> = captured as Collection<Any?>
                val view = entry.value as View
                // Keeps entries whose view's transition name is in the captured collection. A null
                // name matches only if the collection holds null.
                names.contains(ViewCompat.getTransitionName(view))
            }

            22 -> {
                val scope = p0 as LayerScope
                val settings = captured as LayerSettings
                scope.setScaleX(settings.scaleX)
                scope.setScaleY(settings.scaleY)
                scope.setAlpha(settings.alpha)
                scope.setShadowElevation(settings.shadowElevation)
                val rotationZ = settings.rotationZ
                // Rotation, camera distance and compositing strategy are assigned directly rather
                // than through setters, so their changed-field bits (0x400, 0x800, 0x80000) are
                // set here, and only when the value actually changes.
                if (scope.rotationZ != rotationZ) {
                    scope.changedFields = scope.changedFields or 0x400
                    scope.rotationZ = rotationZ
                }
                val cameraDistance = settings.cameraDistance
                if (scope.cameraDistance != cameraDistance) {
                    scope.changedFields = scope.changedFields or 0x800
                    scope.cameraDistance = cameraDistance
                }
                scope.setTransformOrigin(settings.transformOrigin)
                scope.setShape(settings.shape)
                scope.setClip(settings.clip)
                scope.setAmbientShadowColor(settings.ambientShadowColor)
                scope.setSpotShadowColor(settings.spotShadowColor)
                val compositingStrategy = settings.compositingStrategy
                if (scope.compositingStrategy != compositingStrategy) {
                    scope.changedFields = scope.changedFields or 0x80000
                    scope.compositingStrategy = compositingStrategy
                }
                Unit
            }

            23 -> {
                val scope = p0 as DrawScope
                val renderer = captured as LayerRenderer
                val path = renderer.clipPath
                // Clipping applies only when clip is on, the renderer uses a path clip and a path
                // exists. Otherwise the content is drawn unclipped.
                if (renderer.clip && renderer.usesPathClip && path != null) {
                    // Clip to the path while drawing, then restore the canvas
                    val context = scope.drawContext()
                    val size = context.size()
                    context.canvas().save()
                    try {
                        ((context.parent as ValueHolder).value as DrawContext).canvas().clipPath(path)
                        renderer.drawLayerContent(scope)
                    } finally {
                        // The finally block runs whether or not drawing throws, passing the
                        // context and the size read before save.
                        a_2.u(context, size)
                    }
                } else {
                    renderer.drawLayerContent(scope)
                }
                Unit
            }

            24 -> {
                val scope = p0 as DrawScope
                (captured as LayerPainter).paint(scope)
                Unit
            }

            25 -> {
                val element = p0 as VectorElement
                val group = captured as VectorGroup
                // Updates the group from the element first, then notifies the invalidate listener
                // if one is set.
                group.update(element)
                val listener = group.invalidateListener
                if (listener != null) {
                    (listener as (VectorElement) -> Any?).invoke(element)
                }
                Unit
            }

            26 -> {
                (captured as Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }

            27 -> {
                val error = p0 as Throwable?
                val pending = captured as PendingInput
                val continuation = pending.continuation
                if (continuation != null) {
                    // Cancels any waiting continuation with the given throwable, then clears it so
                    // a later call finds nothing to cancel.
                    continuation.cancel(error)
                }
                pending.continuation = null
                Unit
            }

            28 -> {
                (captured as DisposableHandle).dispose()
                Unit
            }

            else -> {
                // Fallback for every other caseIndex. On normal completion the future must already
                // be done, or require throws IllegalArgumentException. A CancellationException
                // cancels the future with interruption, and any other error becomes the future's
                // exception.
                val error = p0 as Throwable?
                val bridge = captured as FutureBridge
                if (error == null) {
                    require(bridge.future.isDone)
                } else if (error is CancellationException) {
                    bridge.future.cancel(true)
                } else {
                    val future = bridge.future
                    val cause = error.cause
                    // Unwraps one level: the error's cause is used when present, otherwise the
                    // error itself.
                    future.setException(cause ?: error)
                }
                Unit
            }
        }
    }
}
