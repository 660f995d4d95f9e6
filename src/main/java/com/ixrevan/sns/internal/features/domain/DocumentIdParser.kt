/*
 * Checks document ids by requesting the applicant step for each id in order. Every id is kept, and
 * the first exception from parsing or the API becomes a failed Result through mapToSnsException.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.base.mapToSnsException
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantApi
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository

internal class DocumentIdParser(
    private val commonRepository: CommonRepository,
    private val applicantApi: ApplicantApi
) {

    suspend fun parseIds(ids: List<String>): Result<List<String>> = try {
        Result.success(
            ids.filter { id ->
                applicantApi.getStep(id.toInt())
                true
            }
        )
    } catch (e: Exception) {
        Result.failure(mapToSnsException(commonRepository, e))
    }
}
