/*
 * Routes many unrelated small actions through one Function0 chosen by tag, and target and argument
 * mean something different in each branch. Tags 0 to 11 pass a credential response, exception or
 * reference to an executor, either directly or through a holder's f field. The other tags build a
 * preferences file path, walk a node chain applying semantics into a shared config, and reset and
 * reconcile per-child counters around a call. They also refresh screen bounds when tracked values
 * change, unregister a bridge, or compute bounds. Tags 12, 19, 20 and the else branch return a
 * computed value; the rest return Unit.
 */
package app.credentials.playservices

import semantics.SemanticsConfig
import semantics.SemanticsReceiver
import V0.q_2
import a1.w_2
import android.content.Context
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import app.dispatch3.RunnableTask
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import java.io.File
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import nodes.SemanticsProvider
import u1.F_2
import u1.H_2
import u1.V_2
import u1.i0_2
import v1.B_2
import v1.M0_2
import v1.v_2

class PlayServicesDispatchTask(
    private val tag: Int,
    private val target: Any?,
    private val argument: Any?
) : Function0<Any?> {

    /**
     * Each branch trusts its casts, so a target or argument of the wrong type for the tag throws
     * ClassCastException, and a holder whose f is null throws NullPointerException through the !!
     * operator.
     */
    override fun invoke(): Any? {
        when (tag) {
            // Tag 0 is the success path that CredentialSignOutLambda runs: it logs, then posts an
            // A8.d_2 built from the callback to the executor rather than calling the callback on
            // this thread.
            0 -> {
                Log.i("PlayServicesImpl", "During clear credential, signed out successfully!")
                (target as Executor).execute(A8.d_2(argument as CredentialManagerCallback<*, *>, 8))
            }
            // Tags 1 to 4 share an H2.d_2 holder: each wraps the holder and the argument in a
            // runnable and runs it on holder.f.
            1 -> {
                val holder = target as H2.d_2
                holder.f!!.execute(RunnableTask(9, holder, argument as GetCredentialResponse))
            }
            2 -> {
                val holder = target as H2.d_2
                holder.f!!.execute(RunnableTask(10, holder, argument as Ref.ObjectRef<*>))
            }
            3 -> {
                val holder = target as H2.d_2
                holder.f!!.execute(H2.a_2(holder, argument as GetCredentialException, 1))
            }
            4 -> {
                val holder = target as H2.d_2
                holder.f!!.execute(RunnableTask(11, holder, argument as GetCredentialException))
            }
            // Tags 5 and 6 follow the same pattern for an I2.g_2 holder, one for a create failure
            // and one for a create response.
            5 -> {
                val holder = target as I2.g_2
                holder.f!!.execute(H2.a_2(holder, argument as CreateCredentialException, 1))
            }
            6 -> {
                val holder = target as I2.g_2
                holder.f!!.execute(RunnableTask(12, holder, argument as CreateCredentialResponse))
            }
            // Tags 7 to 11 repeat the pattern for a J2.b_2 holder; tags 10 and 11 both carry a
            // GetCredentialException but build RunnableTasks with different codes, 20 and 21.
            7 -> {
                val holder = target as J2.b_2
                holder.f!!.execute(RunnableTask(18, holder, argument as GetCredentialResponse))
            }
            8 -> {
                val holder = target as J2.b_2
                holder.f!!.execute(RunnableTask(19, holder, argument as Ref.ObjectRef<*>))
            }
            9 -> {
                val holder = target as J2.b_2
                holder.f!!.execute(H2.a_2(holder, argument as GetCredentialException, 1))
            }
            10 -> {
                val holder = target as J2.b_2
                holder.f!!.execute(RunnableTask(20, holder, argument as GetCredentialException))
            }
            11 -> {
                val holder = target as J2.b_2
                holder.f!!.execute(RunnableTask(21, holder, argument as GetCredentialException))
            }
            // Resolves the path under the application context's files directory, so any Context
            // passed in gives the same file; only the File object is built, and whether it exists
            // is left to the caller.
            12 -> {
                return File(
                    (target as Context).applicationContext.filesDir,
                    "datastore/FlutterSharedPreferences.preferences_pb"
                )
            }
            13 -> {
                (target as Z0.b_2).r.invoke(argument as Z0.d_2)
            }
            14 -> {
                // The node from M0 is handed back through the caller's ObjectRef, because this
                // branch itself returns Unit.
                val node = (argument as w_2).M0()
                (target as Ref.ObjectRef<Any?>).element = node
            }
            15 -> {
                ((target as l5.b_2).c as m5.a_2).a(argument as J.u_2)
            }
            16 -> {
                (target as o1.d_2).d(argument as q_2)
            }
            // Tag 17 walks the target's chain E; the bit-8 check on chain.f.d gates the whole
            // walk, and when that bit is clear no node is visited at all.
            17 -> {
                val chain = (target as H_2).E
                if ((chain.f.d and 8) != 0) {
                    var node = chain.e
                    while (node != null) {
                        // Only chain nodes with bit 8 set in c start an inner walk; the outer loop
                        // follows e links past the others.
                        if ((node.c and 8) != 0) {
                            // Depth-first walk over matching nodes, using an explicit stack for delegates
                            var stack: L0.e_2<q_2>? = null
                            // The walk starts at the matched node; the stack is allocated lazily,
                            // only when a delegating node has two or more matching children.
                            var current: q_2? = node
                            while (current != null) {
                                if (current is SemanticsProvider) {
                                    val modifierNode = current
                                    val startsNew = modifierNode.mergesDescendants()
                                    val configRef = argument as Ref.ObjectRef<Any?>
                                    // If it merges, a fresh SemanticsConfig replaces the shared element,
                                    // so this node and all later ones receive the new config
                                    // rather than the earlier one.
                                    if (startsNew) {
                                        val config = SemanticsConfig()
                                        configRef.element = config
                                        config.d = true
                                    }
                                    // Clearing marks c on the config that is current at this point,
                                    // which may be one created by an earlier node.
                                    if (modifierNode.clearsDescendants()) {
                                        (configRef.element as SemanticsConfig).c = true
                                    }
                                    // Every provider writes into whatever config the shared ref
                                    // holds at that moment. After the walk, the ref holds the last
                                    // config a merging node created, or the caller's original
                                    // config if no node merged.
                                    modifierNode.applySemantics(configRef.element as SemanticsReceiver)
                                } else if ((current.c and 8) != 0 && current is u1.n_2) {
                                    var child: q_2? = (current as u1.n_2).p
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 8) != 0) {
                                            // The first matching child becomes current directly;
                                            // from the second on, current (if still set) and each
                                            // further child are pushed. Example: children A, B and
                                            // C all match, so current becomes A, then A and B are
                                            // pushed and current is cleared, then C is pushed.
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = L0.e_2(arrayOfNulls<q_2>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    // With exactly one matching child the walk continues with it
                                    // and leaves the stack untouched; with zero or several, the
                                    // next node is taken from the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = u1.f_2.e(stack)
                            }
                        }
                        node = node.e
                    }
                }
            }
            // Tag 18 surrounds the D0().c() call on the argument with bookkeeping on each child's
            // q delegate. Before the call, counters are parked, j is reset and s.d is cleared.
            // After the call, untouched children are marked and s.e is synced.
            18 -> {
                val delegate = target as V_2
                val layout = delegate.f
                layout.h = 0
                val children = layout.a.z()
                val childArray = children.a
                val childCount = children.c
                for (index in 0 until childCount) {
                    val childDelegate = (childArray[index] as H_2).F.q
                    // The old i is kept in h and i is reset to Int.MAX_VALUE before the pass, so
                    // the check after the pass can tell which children it left untouched.
                    childDelegate.h = childDelegate.i
                    childDelegate.i = Int.MAX_VALUE
                    // Only InLayoutBlock is downgraded to NotUsed; any other j value is kept
                    // across the pass.
                    if (childDelegate.j == F_2.InLayoutBlock) {
                        childDelegate.j = F_2.NotUsed
                    }
                }

                val currentLayout = delegate.f
                val currentChildren = currentLayout.a.z()
                val currentArray = currentChildren.a
                val currentCount = currentChildren.c
                for (index in 0 until currentCount) {
                    val flags = (currentArray[index] as H_2).F.q.s
                    flags.d = false
                }

                val parentInfo = delegate.g().Q
                val root = currentLayout.a
                // When the delegate's Q exists, its k flag is copied onto each child's info for
                // the duration of the call and cleared afterwards; children whose T0() is null are
                // skipped.
                if (parentInfo != null) {
                    val flag = parentInfo.k
                    val childList = root.n() as L0.b_2
                    val listSize = (childList.b as L0.e_2<*>).c
                    for (index in 0 until listSize) {
                        val childInfo = (childList.get(index) as H_2).E.d.T0()
                        if (childInfo != null) {
                            childInfo.k = flag
                        }
                    }
                }

                (argument as u1.t_2).D0().c()
                // Q is read again after the call, so the reset runs only if Q is still set at that
                // point.
                if (delegate.g().Q != null) {
                    val childList = root.n() as L0.b_2
                    val listSize = (childList.b as L0.e_2<*>).c
                    for (index in 0 until listSize) {
                        val childInfo = (childList.get(index) as H_2).E.d.T0()
                        if (childInfo != null) {
                            childInfo.k = false
                        }
                    }
                }

                val placedChildren = root.z()
                val placedArray = placedChildren.a
                val placedCount = placedChildren.c
                for (index in 0 until placedCount) {
                    val childDelegate = (placedArray[index] as H_2).F.q
                    val previous = childDelegate.h
                    val current = childDelegate.i
                    // A child is marked only when the pass left i at Int.MAX_VALUE and it held a
                    // different value before. For example, h=3 and i=MAX calls p0(true), while
                    // h=MAX and i=MAX, untouched both times, makes no call.
                    if (previous != current && current == Int.MAX_VALUE) {
                        childDelegate.p0(true)
                    }
                }

                val finalChildren = root.z()
                val finalArray = finalChildren.a
                val finalCount = finalChildren.c
                for (index in 0 until finalCount) {
                    val flags = (finalArray[index] as H_2).F.q.s
                    // Because d was cleared before the call, e ends true only for children whose d
                    // was set again during it.
                    flags.e = flags.d
                }
            }
            19 -> {
                // Tags 19 and 20 delegate to static helpers on v_2 and return their result; tag 20
                // passes the event before the view.
                return v_2.c(target as v_2, argument as KeyEvent)
            }
            20 -> {
                val view = target as v_2
                return v_2.b(argument as MotionEvent, view)
            }
            // Tag 21 compares the current values of the tracked entries e and f with the stored c
            // and d, and a missing entry or a missing stored value counts as no change. For
            // example, c=10f with e now giving 25f yields firstDelta=15f, so the update runs.
            21 -> {
                val state = target as M0_2
                val first = state.e
                val second = state.f
                val firstPrevious = state.c
                val secondPrevious = state.d
                val firstDelta = if (first != null && firstPrevious != null) (first.a.invoke() as Number).toFloat() - firstPrevious else 0f
                val secondDelta = if (second != null && secondPrevious != null) (second.a.invoke() as Number).toFloat() - secondPrevious else 0f
                if (firstDelta != 0f || secondDelta != 0f) {
                    val id = state.a
                    val handle = argument as B_2
                    // The id is mapped through handle.r once and reused for the entry lookup and
                    // for the writes into p and q.
                    val mappedId = handle.r(id)
                    val firstEntry = handle.k().b(handle.k) as C1.p_2?
                    if (firstEntry != null) {
                        // An IllegalStateException while computing or setting these bounds is
                        // swallowed, so a failure for the first entry does not skip the second
                        // entry, the invalidate or the later updates.
                        try {
                            val nodeInfo = handle.m
                            if (nodeInfo != null) {
                                val rect = handle.b(firstEntry)
                                nodeInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // no-op
                        }
                    }
                    val secondEntry = handle.k().b(handle.l_2) as C1.p_2?
                    if (secondEntry != null) {
                        try {
                            val nodeInfo = handle.n
                            if (nodeInfo != null) {
                                val rect = handle.b(secondEntry)
                                nodeInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                            // no-op
                        }
                    }
                    // Invalidation runs whenever either delta is non-zero, even when neither of
                    // the entries above was found.
                    handle.a.invalidate()
                    val changedEntry = handle.k().b(mappedId) as C1.p_2?
                    if (changedEntry != null) {
                        val entryNode = changedEntry.a
                        if (entryNode != null) {
                            val layoutNode = entryNode.c
                            if (layoutNode != null) {
                                // The values are recorded only when the mapped entry has both a
                                // node and a layout node c, and each one is recorded only if its
                                // tracker exists.
                                if (first != null) {
                                    handle.p.h(mappedId, first)
                                }
                                if (second != null) {
                                    handle.q.h(mappedId, second)
                                }
                                handle.n(layoutNode)
                            }
                        }
                    }
                }
                // The stored values are refreshed on every call, changed or not, so the next delta
                // is measured from this call's reading.
                if (first != null) {
                    state.c = first.a.invoke() as Float?
                }
                if (second != null) {
                    state.d = second.a.invoke() as Float?
                }
            }
            // The removal and the emptiness check run together under the registry's c lock, so no
            // other block locked on c can interleave between them. f runs only when this call
            // removed the last bridge, and not when the bridge was absent.
            22 -> {
                val owner = target as x5.d_2
                val registry = owner.a
                val registeredBridge = argument as x5.b_2
                synchronized(registry.c) {
                    if (registry.e.remove(registeredBridge) && registry.e.isEmpty()) {
                        registry.f()
                    }
                }
            }
            else -> {
                // Bounds from the provider take priority when both the provider and its result are
                // non-null. Otherwise the result is null when the node's V0().n is false, or a
                // value built from 0L and node.c.
                val provider = target as Function0<*>?
                if (provider != null) {
                    val provided = provider.invoke() as geometry.Bounds?
                    if (provided != null) {
                        return provided
                    }
                }
                val node = argument as i0_2
                if (!node.V0().n) {
                    return null
                }
                return m1.d_2.a(0L, android.support.v4.media.session.a_2.M(node.c))
            }
        }
        return Unit
    }
}
