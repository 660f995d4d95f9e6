package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * What the SDK read from, or failed to read from, a document's chip in one stage.
 */
data class RemoteNfcData(
    val applicantId: String,
    val stageName: String,
    val side: String,
    val fields: List<String>? = null,
    val field: String? = null,
    val value: String? = null,
    val errors: List<String>? = null,
    val answers: List<String>? = null
)
