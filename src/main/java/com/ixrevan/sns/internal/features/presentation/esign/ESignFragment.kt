/*
 * Builds the e-signature screen's two buttons in code and keeps the primary one, so each new
 * ESignState can set its title and whether it is enabled. Both buttons get an ESignClickListener
 * with a different index. The companion's static entry points pass primary and secondary clicks on
 * to the view model's handlers.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.internal.core.analytics.Screen

/**
 * The e-signature screen: the step's action button and a button that leaves the step.
 */
internal class ESignFragment : BaseViewModelFragment<ESignState, ESignViewModel>() {

    /**
     * The factory gets the fragment's arguments, which is where the view model reads the step's
     * document set type.
     */
    override val viewModel: ESignViewModel by viewModels { ESignViewModelFactory(this, serviceLocator, arguments) }

    /**
     * Reading this property creates the view model if it doesn't exist yet, because viewModels is
     * lazy.
     */
    override val idDocSetType: String
        get() = viewModel.idDocSetType

    override val screen: Screen
        get() = Screen.ESignDataScreen

    /**
     * Null until onCreateView runs; handleState uses safe calls, so a state that arrives without a
     * view changes nothing.
     */
    private var primaryButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val primary = Button(context).apply { setOnClickListener(ESignClickListener(this@ESignFragment, 1)) }
        val secondary = Button(context).apply {
            setText(android.R.string.cancel)
            setOnClickListener(ESignClickListener(this@ESignFragment, 0))
        }
        primaryButton = primary
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(primary)
            addView(secondary)
        }
    }

    override fun handleState(state: ESignState, savedInstanceState: Bundle?) {
        primaryButton?.text = state.actionTitle
        // Enabled only when the step is completed and nothing is loading. The view model's first
        // state has isCompleted false, so the button starts disabled.
        primaryButton?.isEnabled = state.isCompleted && !state.isLoading
    }

    companion object {
        @JvmStatic
        fun onPrimaryClicked(fragment: ESignFragment, view: View) = fragment.viewModel.onPrimaryClicked()

        @JvmStatic
        fun onSecondaryClicked(fragment: ESignFragment, view: View) = fragment.viewModel.onSecondaryClicked()
    }
}
