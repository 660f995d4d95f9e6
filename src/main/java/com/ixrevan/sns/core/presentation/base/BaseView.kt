package com.ixrevan.sns.core.presentation.base

import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * A view model whose screen shows one state at a time: the states come from [viewStateFlow], made
 * once the verification's texts and config are loaded, and the screen reports what the user does
 * through [onIntent].
 */
abstract class BaseView<VS : BaseView.ViewState>(
    commonRepository: CommonRepository,
    private val dataRepository: DataRepository
) : BaseViewModel<VS>(commonRepository, dataRepository) {

    /** What a screen shows; a screen swaps its views when the kind of state changes. */
    interface ViewState {
        abstract class Base : ViewState
    }

    /** Something the user did on the screen. */
    interface Intent

    /** What the states are made from: the texts of the verification. */
    class Arguments(private val dictionary: DataRepository.Dictionary?) {
        fun dictionary() = dictionary
    }

    abstract fun viewStateFlow(arguments: Arguments): Flow<VS>

    /**
     * Does nothing unless a view model overrides it.
     */
    open fun onIntent(intent: Intent) {
    }

    /** The latest state; null until the first one. */
    val screenState: StateFlow<VS?> by lazy(LazyThreadSafetyMode.NONE) {
        // The config is awaited first, so states are built only once it is loaded. With Eagerly,
        // the flow starts with the view model, runs in viewModelScope until the view model is
        // cleared, and gives a recreated screen the latest state at once. The lazy is not
        // synchronized, so it must be first read on one thread.
        flow<VS?> {
            dataRepository.getConfigResult()
            emitAll(viewStateFlow(Arguments(getStrings())))
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }
}
