package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Flow that represents state for something that can be set directly or refreshed through [dataUpdater].
 */
internal class DynamicFlow<D : Any>(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val dataUpdater: suspend (Any?, D?) -> D?,
    private val dataName: String,
) {

    val state = MutableStateFlow<DynamicResult<D?>>(DynamicResult.Empty())
    val flow: StateFlow<DynamicResult<D?>> = state

    private var updateJob: Job? = null
    private val mutex = Mutex()

    suspend fun getAsResult(forceRefresh: Boolean = false, arg: Any? = null): DynamicResult<D?> {
        // return success result if we can
        if (!forceRefresh) {
            val value = state.value
            if (value.hasValue()) {
                return value
            }
        }
        Logger.debug(dataName, "DataKeeper $dataName getAsResult, need to refresh, force=$forceRefresh")
        refresh(arg)
        // read the state left by the finished update
        return state.first()
    }
    
    suspend fun getOrThrow(forceRefresh: Boolean, arg: Any? = null): D? {
        // return cached value if we can
        if (!forceRefresh) {
            // A null value counts as a miss and triggers a refresh.
            state.value.getOrNull()?.let {
                return it
            }
        }
        Logger.debug(dataName, "DataKeeper $dataName getOrThrow, need to refresh, force=$forceRefresh")
        refresh(arg)
        // read the state left by the finished update
        return state.first().getOrThrow()
    }

    suspend fun refresh(arg: Any? = null) {
        mutex.withLock { // check if update is running
            // check if data needs to be updated
            if ((updateJob?.isActive == true) || (updateJob?.isCompleted == false)) {
                Logger.debug(dataName, "DataKeeper $dataName refresh: waiting for existing update job to finish")
                return@withLock
            }
            // run the update
            Logger.debug(dataName, "DataKeeper $dataName Updating ...")
            updateJob = launchUpdate(arg)
        }
        // wait for the running update
        updateJob?.join()
    }

    fun update(data: D?) {
        Logger.debug(dataName, "DataKeeper $dataName Update")
        // A running update is not cancelled and may overwrite this value when it finishes.
        state.value = DynamicResult.success(data)
    }

    private fun launchUpdate(arg: Any?): Job {
        return scope.launch(dispatcher) {
            // Read when the job starts, so a value set through update() before this point is what
            // dataUpdater receives.
            val previousData = state.value.getOrNull()
            try {
                val value = dataUpdater.invoke(arg, previousData)
                state.value = DynamicResult.success(value)
                Logger.debug(dataName, "DataKeeper $dataName Updated")
            } catch (t: Throwable) {
                // keep the previous data together with the error
                Logger.error(dataName, "DataKeeper $dataName Updating failed: ${t.message}")
                // Readers of a failed result still see the data from before this update.
                state.value = DynamicResult.failure(previousData, t)
            }
        }
    }

    suspend fun refreshIfEmpty() {
        if (!state.value.hasValue()) {
            Logger.debug(dataName, "DataKeeper $dataName refreshIfEmpty, refreshing")
            refresh()
        } else {
            Logger.debug(dataName, "DataKeeper $dataName refreshIfEmpty, no need to refresh")
        }
    }

    fun clear() {
        Logger.debug(dataName, "DataKeeper $dataName Cleared")
        state.value = DynamicResult.Empty()
    }
}
