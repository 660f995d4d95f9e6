package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * The server's record of a document image uploaded for the applicant.
 */
data class IdDocImageResponse(val imageId: Int?, val idDocType: String?)
