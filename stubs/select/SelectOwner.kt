// Stand-in for kotlinx.coroutines' select implementation as its resumed state machine sees it
// (kotlinx keeps that class internal): select(cont) gives the value that a clause selected, or
// keeps the continuation and suspends until a clause selects one.
package select

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume

class SelectOwner {
    private var selected: Any? = null
    private var done = false
    private var waiting: Continuation<Any?>? = null

    fun select(cont: Continuation<Any?>): Any? {
        if (done) return selected
        waiting = cont
        return COROUTINE_SUSPENDED
    }

    /** A clause's result; only the first one is selected, and a waiting select resumes with it. */
    fun trySelect(value: Any?): SelectResult {
        if (done) return SelectResult.ALREADY_SELECTED
        selected = value
        done = true
        waiting?.let { waiting = null; it.resume(value) }
        return SelectResult.SUCCESSFUL
    }
}
