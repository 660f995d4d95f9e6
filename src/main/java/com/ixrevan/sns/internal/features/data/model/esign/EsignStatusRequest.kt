package com.ixrevan.sns.internal.features.data.model.esign

/**
 * Asks for a signature code over the given channel (sms or email).
 */
data class EsignStatusRequest(val channel: String)
