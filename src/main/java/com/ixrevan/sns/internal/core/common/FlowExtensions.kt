package com.ixrevan.sns.internal.core.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Collects the flow in [scope], running [action] for each value. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: suspend (T) -> Unit = {}): Job =
    scope.launch { collect { action(it) } }

/** As collectIn, but a new value cancels the action still running for the one before. */
fun <T> Flow<T>.collectLatestIn(scope: CoroutineScope, action: suspend (T) -> Unit): Job =
    scope.launch { collectLatest { action(it) } }

/** Collects the flow while [owner] is started, again each time it starts. */
fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        // repeatOnLifecycle cancels collection when the owner stops and starts a new collect on
        // each start; the returned job ends only when the lifecycle is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } }
    }
