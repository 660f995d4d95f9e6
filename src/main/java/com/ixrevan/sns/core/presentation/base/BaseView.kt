package com.ixrevan.sns.core.presentation.base

import androidx.lifecycle.ViewModel

/**
 * The base of the SDK's view models.
 */
abstract class BaseView : ViewModel() {

    /** What a screen shows; a screen swaps its views when the kind of state changes. */
    interface ViewState
}
