package com.ixrevan.sns.internal.fingerprint.tools.threading.safe

import java.util.concurrent.atomic.AtomicInteger

/**
 * Knows which threads are running a fingerprint task, and counts the tasks that were started
 * from inside another task.
 */
object TaskTracker {
    /**
     * Each thread counts its own depth, starting at 0.
     */
    private val depth = ThreadLocal.withInitial { 0 }

    /** Tasks started while the starting thread was itself running a task. */
    val nestedTasks = AtomicInteger()

    /** Whether the calling thread is running a task. */
    fun isTaskRunning(): Boolean = depth.get() > 0

    /**
     * Counted across all threads.
     */
    fun onNestedTask() {
        nestedTasks.incrementAndGet()
    }

    /**
     * Must be paired with onTaskFinished on the same thread. For example, two starts and one
     * finish leave a depth of 1, so the thread still counts as running a task.
     */
    fun onTaskStarted() {
        depth.set(depth.get() + 1)
    }

    fun onTaskFinished() {
        depth.set(depth.get() - 1)
    }
}
