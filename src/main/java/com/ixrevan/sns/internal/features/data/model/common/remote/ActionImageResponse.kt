package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * The server's record of an image uploaded for an applicant action.
 */
data class ActionImageResponse(val imageId: Int?)
