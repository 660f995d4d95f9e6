package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import kotlinx.coroutines.CoroutineScope

/**
 * Carries the scanning flag fixed at construction; each invocation writes hint text into the
 * fragment's views and never suspends or touches the scope.
 */
internal class ScanHintUpdater(val scanning: Boolean, private val fragment: EidMainFragment) {

    // Publishes the NFC scan hint; while searching, the state text is cleared as well.
    suspend operator fun invoke(scope: CoroutineScope) {
        // The flag is fixed at construction, so a change of scan state needs a new updater.
        if (scanning) {
            // With no dictionary or no such key, the hint becomes null.
            fragment.hintView().value = fragment.getString("sns_eid_nfcScan_hint_scanning")
        } else {
            fragment.hintView().value = fragment.getString("sns_eid_nfcScan_hint_searching")
            // Searching state resets the state view to null.
            fragment.stateView().value = null
        }
    }
}
