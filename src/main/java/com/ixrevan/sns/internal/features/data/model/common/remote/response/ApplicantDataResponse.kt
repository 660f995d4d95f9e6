package com.ixrevan.sns.internal.features.data.model.common.remote.response

import com.ixrevan.sns.internal.features.data.model.common.ApplicantData

/**
 * The applicant (or applicant action) as the server keeps it.
 */
data class ApplicantDataResponse(
    val id: String?,
    val status: String?,
    val info: Map<String, Any?>?,
    val documents: Map<String, List<ApplicantData.Entry>>?
)
