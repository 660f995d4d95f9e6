/*
 * Implements one FlowCollector whose emit picks a branch by kind, so each flow operator builds an
 * instance with its own source, target and sink. Running state lives in the Ref holders passed in,
 * so it carries across every emit of the same instance. Secondary constructors fix kinds 5, 7, 1,
 * 4 and 10, and the other kinds come from the primary constructor.
 */
package app.compose.lambda

import G0.k2_2
import G0.p2_2
import androidx.activity.BackEventCompat
import runtime.FloatState
import runtime.MutableValue
import b0.C0_2
import java.util.ArrayList
import jb.B0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flows. [kind] selects the branch taken in [emit]; the meaning of
 * [source], [target] and [sink] depends on that branch.
 */
class DispatchingCollector(
    val source: Any?,
    val target: Any?,
    val sink: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Arguments are reordered: the first becomes target and the third becomes source, which is how
     * branch 5 reads them.
     */
    constructor(target: MutableValue, sink: C0_2, source: MutableValue) : this(source, target, sink, 5)

    constructor(source: Ref.BooleanRef, target: FlowCollector<*>, sink: Function2<*, *, *>) :
        this(source, target, sink, 7)

    constructor(source: Ref.ObjectRef<*>, target: Function3<*, *, *, *>, sink: FlowCollector<*>) :
        this(source, target, sink, 1)

    constructor(source: Ref.ObjectRef<*>, target: CoroutineScope, sink: Function2<*, *, *>) :
        this(source, target, sink, 4)

    /**
     * Kind 10 matches no numbered branch and goes to else, with the context as source, its fold
     * from 0 as target, and the wrapped collector as sink.
     */
    constructor(collector: FlowCollector<*>, context: CoroutineContext) :
        this(context, context.fold(0, lb.w_2.f), kb.H_2(collector, null), 10)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as BackEventCompat
                // With one entry or none in the source list, the event is dropped and neither
                // target nor sink is touched.
                if (((source as MutableValue).value as List<*>).size > 1) {
                    (target as MutableValue).value = true
                    (sink as FloatState).h(event.progress)
                }
            }

            1 -> {
                // The first value is taken as is, later ones are folded into the previous result.
                val s = source as Ref.ObjectRef<Any?>
                // The sentinel is compared by identity, so an accumulator that only equals it
                // still counts as a real result.
                s.element = if (s.element !== D4.C_2.a) {
                    (target as suspend (Any?, Any?) -> Any?)(s.element, value)
                } else {
                    value
                }
                (sink as FlowCollector<Any?>).emit(s.element)
            }

            2 -> {
                val s = source as Ref.ObjectRef<Any?>
                // Unlike branch 1, the first value is folded too, starting from whatever source
                // already held.
                s.element = (target as suspend (Any?, Any?) -> Any?)(s.element, value)
                (sink as FlowCollector<Any?>).emit(s.element)
            }

            3 -> {
                val interactions = source as ArrayList<Any?>
                // g_2, d_2 and m are added, while h_2, e_2, n_2 and l remove the item in their a
                // field.
                when (val item = value as h0.i_2) {
                    is h0.g_2 -> interactions.add(item)
                    is h0.h_2 -> interactions.remove(item.a)
                    is h0.d_2 -> interactions.add(item)
                    is h0.e_2 -> interactions.remove(item.a)
                    is h0.m -> interactions.add(item)
                    is h0.n_2 -> interactions.remove(item.a)
                    is h0.l -> interactions.remove(item.a)
                }
                // Every value launches a new coroutine with the newest remaining item, or with
                // null once the list is empty.
                val last = interactions.lastOrNull() as h0.i_2?
                (target as CoroutineScope).launch(
                    block = k2_2(sink as p2_2, last, null) as suspend CoroutineScope.() -> Unit
                )
            }

            4 -> {
                // Cancels the previous job and waits for it before starting the next one.
                val s = source as Ref.ObjectRef<Any?>
                (s.element as Job?)?.let {
                    it.cancel(H0.f_2())
                    // Joining after cancel makes the old job finish before the new launch.
                    it.join()
                }
                val scope = target as CoroutineScope
                // UNDISPATCHED runs the block in the caller's thread up to its first suspension.
                s.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = H0.i_2(sink as Function2<*, *, *>, value, scope, null) as suspend CoroutineScope.() -> Unit
                )
            }

            5 -> {
                (target as MutableValue).value =
                    if (value as Boolean) {
                        // The function in source runs only for true; false yields false without
                        // calling it.
                        val c = sink as C0_2
                        ((source as MutableValue).value as Function2<Any?, Any?, Any?>)(
                            c.a.x(),
                            c.d.value,
                        ) as Boolean
                    } else {
                        false
                    }
            }

            6 -> {
                // Emits only values that differ from the previous one.
                val t = target as Ref.ObjectRef<Any?>
                // While target still holds kb.c_2.b, no equality check is made; after that equals
                // decides, so 1, 1, 2 emits 1 and 2.
                if (t.element === kb.c_2.b || t.element != value) {
                    t.element = value
                    (sink as FlowCollector<Any?>).emit(value)
                }
            }

            7 -> {
                // Skips values while the predicate holds, then passes everything through.
                val s = source as Ref.BooleanRef
                if (s.element) {
                    (target as FlowCollector<Any?>).emit(value)
                } else if (!(sink as suspend (Any?) -> Boolean)(value)) {
                    s.element = true
                    (target as FlowCollector<Any?>).emit(value)
                }
            }

            8 -> {
                val x = source as Ref.IntRef
                x.element = x.element + 1
                (target as FlowCollector<Any?>).let {
                    if (x.element >= 1) B0_2.d(it, value, sink) else it.emit(value)
                }
            }

            9 -> {
                val s = source as Ref.ObjectRef<Any?>
                // Same fold as branch 2: with an adding function starting at 0, the values 1, 2, 3
                // emit 1, 3, 6.
                s.element = (target as suspend (Any?, Any?) -> Any?)(s.element, value)
                (sink as FlowCollector<Any?>).emit(s.element)
            }

            else -> {
                val ctx = source as CoroutineContext
                kb.c_2.c(ctx, value, target, sink as kb.H_2)
            }
        }
    }

}
