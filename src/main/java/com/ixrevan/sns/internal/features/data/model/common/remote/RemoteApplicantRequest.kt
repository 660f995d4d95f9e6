package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * Changes to the applicant: its id and the fields to set.
 */
data class RemoteApplicantRequest(val id: String, val fixedInfo: Map<String, String>)
