package com.ixrevan.sns.internal.features.data.model.common

import com.ixrevan.sns.core.data.model.FlowType

/**
 * The SDK's settings for the applicant, as the server sends them.
 *
 * [documentFields] maps a country key to the documents accepted there, each with its settings
 * (for example "doubleSided"); [settings] holds the rest, such as "countries" (code to name).
 * [action] is the id of the applicant action to verify, if the flow verifies one.
 */
data class ApplicantConfig(
    val flowType: FlowType?,
    val action: String?,
    val documentFields: Map<String, Any?>?,
    val settings: Map<String, Any?>?
)
