package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * An identifier (email or phone) that the server sends a confirmation code to.
 */
data class RemoteSubmitRequest(val type: String, val value: String)
