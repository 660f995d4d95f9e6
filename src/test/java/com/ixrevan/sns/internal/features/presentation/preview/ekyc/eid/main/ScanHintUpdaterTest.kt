/*
 * Checks how EidMainFragment.onScanningChanged updates two text views, calling it with true and
 * then false and awaiting each returned job before reading the hint and state values. Scanning
 * sets the scanning hint and leaves the state text as it was; searching sets the searching hint
 * and clears the state text to null.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.core.presentation.awaitUntil
import com.ixrevan.sns.core.presentation.open
import com.ixrevan.sns.core.presentation.screen
import com.ixrevan.sns.internal.core.domain.SdkSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanHintUpdaterTest {
    @get:Rule
    val session = SdkSession()

    @Test
    fun scanningShowsItsHintAndSearchingAlsoClearsTheStateText() {
        session.seedApplicantFlow()
        session.backend.put(
            "/resources/sdk/strings",
            """{"sns_eid_nfcScan_hint_scanning":"Hold still","sns_eid_nfcScan_hint_searching":"Put the card on the phone"}"""
        )
        val fragment = session.open(EidMainFragment::class.java).get().screen as EidMainFragment
        // A state text is set beforehand so each call shows whether it keeps or clears it.
        fragment.stateView().value = "Reading"

        val scanning = fragment.onScanningChanged(true)
        awaitUntil { scanning.isCompleted }
        assertEquals("Hold still", fragment.hintView().value)
        assertEquals("Reading", fragment.stateView().value)

        val searching = fragment.onScanningChanged(false)
        awaitUntil { searching.isCompleted }
        assertEquals("Put the card on the phone", fragment.hintView().value)
        assertNull(fragment.stateView().value)
    }
}
