package com.ixrevan.sns.internal.features.domain.preview.photo.mrtd

/**
 * The chip of a document, as the device's NFC reader reaches it: it answers each command (an ISO
 * 7816 APDU) with its response, status word included.
 */
fun interface NfcChip {
    /**
     * The last two bytes of the response must be the status word, which command() checks.
     */
    fun transceive(command: ByteArray): ByteArray
}
