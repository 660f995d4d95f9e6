package com.ixrevan.sns.internal.core.common

import androidx.fragment.app.Fragment
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment

/**
 * The document step a screen belongs to: the fragment's own, or that of the screen it was opened
 * over (its parent, else the activity's screens).
 */
object ScreenTypes {
    fun resolve(fragment: Fragment): String? {
        // The fragment itself is checked first, then each ancestor in turn; the first non-null
        // idDocSetType wins.
        generateSequence(fragment) { it.parentFragment }
            .firstNotNullOfOrNull { (it as? BaseViewModelFragment<*, *>)?.idDocSetType }
            ?.let { return it }
        // Otherwise the first fragment of the activity that has one is used; this gives null when
        // the fragment has no activity.
        return fragment.activity?.supportFragmentManager?.fragments
            ?.firstNotNullOfOrNull { (it as? BaseViewModelFragment<*, *>)?.idDocSetType }
    }
}
