/*
 * Runs one of several deferred actions chosen by tag. Tags 0 to 2 hand the callback and payload to
 * the executor as a RunnableTask, with tag 1 logging the failure first. Any other tag detaches a
 * listener and an entry from a view.
 */
package app.credentials.playservices

import A8.q_2
import android.util.Log
import android.view.View
import app.dispatch3.RunnableTask
import androidx.credentials.CredentialManagerCallback
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import v1.S0_2

class ClearCredentialSignOutTask(
    private val executor: Any?,
    private val callback: Any?,
    private val payload: Any?,
    private val tag: Int
) : Function0<Unit> {

    /**
     * Failure-path constructor that fixes tag 1 and stores the exception as payload, so invoke
     * logs the exception before forwarding it to the callback.
     */
    constructor(e: Exception?, executor: Executor?, callback: CredentialManagerCallback<*, *>?) : this(
        executor,
        callback,
        e,
        1
    )

    /**
     * The same three fields hold different types depending on the tag, and the casts in each
     * branch are the only check, so a tag paired with the wrong kind of values throws
     * ClassCastException.
     */
    override fun invoke() {
        when (tag) {
            0 -> {
                val ref = payload as Ref.ObjectRef<*>
                (executor as Executor).execute(RunnableTask(4, callback as CredentialManagerCallback<*, *>, ref))
            }
            1 -> {
                val e = payload as Exception
                Log.w("PlayServicesImpl", "During clear credential sign out failed with $e")
                (executor as Executor).execute(RunnableTask(5, callback as CredentialManagerCallback<*, *>, e))
            }
            2 -> {
                (executor as Executor).execute(RunnableTask(6, callback as CredentialManagerCallback<*, *>, payload))
            }
            else -> {
                // In this branch the executor field holds the view and the callback field holds
                // the attach-state listener, and both are removed from that view.
                val view: View = executor as platform.ComposeViewBase
                view.removeOnAttachStateChangeListener(callback as q_2)
                a.a_2.q(view).a.remove(payload as S0_2)
            }
        }
    }
}
