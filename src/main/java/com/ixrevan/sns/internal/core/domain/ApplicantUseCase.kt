package com.ixrevan.sns.internal.core.domain

import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.internal.features.data.model.common.ApplicantData
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository

/**
 * Loads the applicant that the SDK verifies, or the applicant action when [flowType] is Actions,
 * by the id that [id] gives; null while the session has no such id.
 */
class ApplicantUseCase(
    private val repository: ApplicantRepository,
    private val flowType: FlowType,
    private val id: StringUseCase
) {
    suspend operator fun invoke(): ApplicantData? {
        // The id is read on every call, so a value that changes between loads is picked up.
        val id = id()
        // An empty id means there is none; no request is sent.
        if (id.isEmpty()) {
            return null
        }
        // Both calls give a response with id, info and documents, which are mapped the same way.
        val response = if (flowType == FlowType.Actions) repository.getCheckStatus(id) else repository.getApplicantStatus(id)
        return ApplicantData(response.id, response.info, response.documents)
    }
}
