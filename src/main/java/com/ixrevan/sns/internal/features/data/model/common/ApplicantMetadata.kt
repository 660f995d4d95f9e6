package com.ixrevan.sns.internal.features.data.model.common

/**
 * The applicant's answers to questionnaires, by questionnaire id.
 */
data class ApplicantMetadata(val questionnaires: Map<String, Any?>)
