package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.core.presentation.base.CoreProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The eID screen's texts while the NFC chip is read: the hint, and the reading state's text.
 */
internal class EidMainFragment : Fragment() {
    /**
     * Null until a hint has been published.
     */
    private val hint = MutableStateFlow<String?>(null)
    /**
     * Reset to null whenever the scan goes back to searching for the chip.
     */
    private val state = MutableStateFlow<String?>(null)

    /**
     * Returns the flow itself, so callers write to it directly.
     */
    fun hintView(): MutableStateFlow<String?> = hint

    /**
     * Returns the flow itself, so callers write to it directly.
     */
    fun stateView(): MutableStateFlow<String?> = state

    /** The text of [key] in the verification's dictionary. */
    suspend fun getString(key: String): String? =
        (requireActivity() as CoreProvider).coreDependencies()?.dataRepository?.loadDictionary()?.value?.text(key)

    /** Shows the hint for a scan that is running ([scanning]) or still searching for the chip. */
    fun onScanningChanged(scanning: Boolean): Job =
        lifecycleScope.launch { ScanHintUpdater(scanning, this@EidMainFragment)(this) }
}
