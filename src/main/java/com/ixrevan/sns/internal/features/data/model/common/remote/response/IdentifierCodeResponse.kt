package com.ixrevan.sns.internal.features.data.model.common.remote.response

/**
 * A confirmation of an identifier: its id, which the code is verified against.
 */
data class IdentifierCodeResponse(val id: String?)
