/*
 * Inflates a screen's layout through a view binding that it holds only from onCreateView to
 * onDestroyView, and hands each state from the view model straight to onStateChanged.
 */
package com.ixrevan.sns.core.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * A screen whose layout comes from a view binding.
 */
abstract class BaseFragment<B : ViewBinding, S : BaseView.ViewState, VM : BaseView<S>> : BaseViewModelFragment<S, VM>() {

    protected var binding: B? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun onStateChanged(state: S, savedInstanceState: Bundle?)

    override fun handleState(state: S, savedInstanceState: Bundle?) = onStateChanged(state, savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it once the view is gone stops the old view tree from being held while the
        // fragment lives on, for example on the back stack, so binding reads null from here on.
        binding = null
    }

    companion object {
        /** The code a screen closed with, from its result bundle. */
        fun getResultCode(bundle: Bundle): Int = bundle.getInt(RESULT_CODE)
    }
}
