package com.ixrevan.sns.internal.features.data.model.common.remote.response

/**
 * An applicant action as the server keeps it.
 */
data class ActionResponse(val id: String?)
