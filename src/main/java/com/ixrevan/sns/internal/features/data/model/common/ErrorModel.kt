package com.ixrevan.sns.internal.features.data.model.common

/**
 * An error that ends a screen, with the document step it happened in.
 */
data class ErrorModel(val error: Throwable, val idDocSetType: String)
