package com.ixrevan.sns.core.presentation.base

import com.ixrevan.sns.internal.core.domain.CoreDependencies
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocumentData
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.NfcChip

/**
 * The activity that hosts the SDK's screens: it hands them the service locator of the running
 * verification.
 */
interface CoreProvider {
    /**
     * Nullable, so every screen that asks for the locator has to cope with getting none.
     */
    fun coreDependencies(): CoreDependencies?
}

/**
 * What the host app does for the chip-reading screens: it passes on the chips that the device's
 * NFC reader finds while a listener is set, and starts its fallback reader for a document.
 */
interface AppListener {
    /**
     * The listener gets each chip the reader finds; found chips reach the screen only while one is
     * set.
     */
    fun setIsoDepListener(listener: (NfcChip) -> Unit)

    fun release()

    fun startFallback(document: MrtdDocumentData)
}
