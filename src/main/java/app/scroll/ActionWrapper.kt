/*
 * Packs several small actions into one Function0. The constructor's kind picks the branch of
 * invoke, and target and extra carry that branch's inputs, cast to the types it expects. Kinds 0
 * to 9 each have their own branch. Any other kind, including the 10 set by the secondary
 * constructor, falls through to trimming a back stack held by a registry. Inputs are read only
 * when invoke runs, so one wrapper can run more than once and sees current state each time.
 */
package app.scroll

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import java.util.LinkedHashMap
import F1.O_2
import runtime.ReadableValue
import runtime.MutableValue
import K1.x_2

import t0.A0_2
import t0.f0_2
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.ranges.IntRange
import ub.U_2

// Shared Function0 that runs one of several actions, selected by kind.
class ActionWrapper(val kind: Int, val target: Any?, val extra: Any?) : Function0<Any?> {

    /**
     * Builds the back-stack trimming action: kind 10 matches no branch, so invoke reaches the
     * trailing block with registry as target and entry as extra.
     */
    constructor(registry: z4.l, entry: navigation.BackStackEntry, flag: Boolean) : this(10, registry, entry)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val semanticsSelection = (target as ReadableValue).getValue() as LayoutContent
                val q = extra as ScrollState
                val rawOffsetEnd = (q.scrollPosition.f as ReadableValue).getValue() as IntRange
                val num = C3.o_2(rawOffsetEnd, semanticsSelection)
                return LayoutItemProvider(q, semanticsSelection, num)
            }
            1 -> {
                val q = sb.c_2.i
                val typeArguments = arrayOf<sb.g_2>()
                val ctx = extra as qb.g_2
                val factory = qb.f_2(ctx, 0)
                return com.bumptech.glide.e_2.j(target as String, q, typeArguments, factory)
            }
            2 -> {
                val placeable = (target as x_2)
                val stateHolder = extra as MutableValue
                val measuredSize = (stateHolder.getValue() as x_2).b
                // The held value is replaced unless O_2.b reports that the new and held b fields
                // match and their c flags are also equal, so an unchanged input leaves the state
                // untouched.
                if (O_2.b(placeable.b, measuredSize)) {
                    val isSuperscript = (stateHolder.getValue() as x_2).c
                    if (placeable.c != isSuperscript) {
                        stateHolder.setValue(placeable)
                    }
                } else {
                    stateHolder.setValue(placeable)
                }
                return Unit
            }
            3 -> {
                val measurable = target as A0_2?
                var factory: F1.g_2?
                if (measurable != null) {
                    val rawSegments = measurable.c
                    // With no segments the cached b is reused. Otherwise b is wrapped in f0_2,
                    // every Function1 is applied to that wrapper in list order, and the wrapper's
                    // b becomes the result.
                    factory = if (rawSegments.isEmpty()) {
                        measurable.b
                    } else {
                        val rawState = measurable.b
                        val state = f0_2(rawState)
                        val iterator = rawSegments.size()
                        var i = 0
                        while (i < iterator) {
                            (rawSegments.get(i) as Function1<Any?, Unit>).invoke(state)
                            i++
                        }
                        state.b
                    }
                    // The result is cached back into b; when it is null, or target is null, extra
                    // is returned instead.
                    measurable.b = factory
                    if (factory != null) {
                        return factory
                    }
                }
                factory = extra as F1.g_2?
                return factory
            }
            4 -> {
                val key = target as qb.a_2
                var valueSet: U_2? = key.c as ub.v_2?
                if (valueSet == null) {
                    val rawValueSet = key.b as Array<Enum<*>>
                    val size = rawValueSet.size
                    val inputPlaceholder = extra as String
                    valueSet = ub.v_2(inputPlaceholder, size)
                    val values = rawValueSet
                    var j = 0
                    val len = values.size
                    while (j < len) {
                        val element = values[j]
                        valueSet.k(element.name, false)
                        j++
                    }
                }
                return valueSet
            }
            5 -> {
                val names = LinkedHashMap<String, Any>()
                val savedState = extra as vb.c_2
                val k = savedState.a
                val descriptor = target as sb.g_2
                wb.m.o(descriptor, savedState)
                val codeType = descriptor.f()
                var i = 0
                while (i < codeType) {
                    val annotations = descriptor.h(i)
                    val transform = annotations
                        .filter { it is vb.v_2 }
                    // Only an element carrying exactly one vb.v_2 annotation contributes names;
                    // zero or several give null, and the element is skipped.
                    val suggestion = (if (transform.size == 1) transform[0] else null) as vb.v_2?
                    val mapped = suggestion?.names()
                    if (mapped != null) {
                        for (possibleName in mapped) {
                            val kind0 = if (descriptor.e() == sb.j_2.h) "enum value" else "property"
                            // Names map to element indices, and the check runs before each insert,
                            // so a name repeated within one element or across two throws. Example:
                            // element 0 suggests "x" and element 2 suggests "x"; at i = 2 the map
                            // holds x to 0, so the error names g(2) and g(0).
                            if (names.containsKey(possibleName)) {
                                val conflict2 = names.getValue(possibleName) as Int
                                throw qb.k_2("The suggested name '" + possibleName + "' for " + kind0 + " " +
                                        "" + descriptor.g(i) + " is already one of the names for " + kind0 + " " +
                                        "" + descriptor.g(conflict2) + " in " + descriptor)
                            }
                            names[possibleName] = i
                        }
                    }
                    i++
                }
                return if (names.isEmpty()) emptyMap<String, Any>() else names
            }
            6 -> {
                val computed = (extra as Function0<Any?>).invoke()
                (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = computed
                return Unit
            }
            7 -> {
                (target as w0.d_2).d.invoke(extra as w0.g_2)
                return Unit
            }
            8 -> {
                val computedDensity = (extra as Function0<Any?>).invoke() as s1.y_2
                val outputDensity = Pb.b_2.T((target as A0.k_2).b0(computedDensity))
                return R1.j_2(outputDensity)
            }
            9 -> {
                val classification = extra as TextClassification
                val textClassification = classification.text
                // The text's hashCode serves as the request code, with 0 when the text is null.
                val coreTextClassification = if (textClassification != null) textClassification.hashCode() else 0
                val pendingIntent = PendingIntent.getActivity(target as Context, coreTextClassification, classification.intent, 201326592)
                // From API 34 the intent is sent with an options bundle built from
                // ActivityOptions.makeBasic, and a CanceledException is only logged. On older
                // versions it is sent without options, and the exception is not caught here.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(
                            androidx.camera.extensions.internal.sessionprocessor.a_2.f(
                                ActivityOptions.makeBasic()
                            ).toBundle()
                        )
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                } else {
                    pendingIntent.send()
                }
                return Unit
            }
        }
        // Keeps only the entries that come before the given one.
        val registry = target as z4.l
        val stopAt = extra as navigation.BackStackEntry
        // The read and the rewrite of registry.b both run while holding registry.a. Example: [A,
        // B, C] with stopAt B becomes [A]; if stopAt is absent, every entry is kept.
        synchronized(registry.a) {
            val backStack = registry.b
            val snapshot = (backStack.getValue() as Iterable<navigation.BackStackEntry>).takeWhile { it != stopAt }
            backStack.p(null, snapshot)
        }
        return Unit
    }
}
