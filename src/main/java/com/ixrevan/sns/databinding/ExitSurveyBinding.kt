package com.ixrevan.sns.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixrevan.sns.R

/**
 * Binding of the exit survey screen (R.layout.sns_exit_survey); the screen looks its views up by id.
 */
class ExitSurveyBinding private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Holds only the root. With attachToParent true, the root is the parent itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ExitSurveyBinding(inflater.inflate(R.layout.sns_exit_survey, parent, attachToParent))
    }
}
