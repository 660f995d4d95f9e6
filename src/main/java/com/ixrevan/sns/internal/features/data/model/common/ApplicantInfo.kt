package com.ixrevan.sns.internal.features.data.model.common

/**
 * What the server needs to open an action for an applicant.
 */
data class ApplicantInfo(val applicantId: String, val externalActionId: String?)
