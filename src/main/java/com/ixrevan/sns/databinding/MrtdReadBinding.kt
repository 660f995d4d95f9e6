package com.ixrevan.sns.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ixrevan.sns.R

/**
 * Binding of the chip-reading screen (R.layout.sns_fragment_mrtd_read); the screen looks its views up by id.
 */
class MrtdReadBinding private constructor(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Holds only the root. With attachToParent true, the root is the parent itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            MrtdReadBinding(inflater.inflate(R.layout.sns_fragment_mrtd_read, parent, attachToParent))
    }
}
