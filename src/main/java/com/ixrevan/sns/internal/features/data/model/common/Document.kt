package com.ixrevan.sns.internal.features.data.model.common

/**
 * A document step of the verification.
 */
data class Document(val type: DocumentType)
