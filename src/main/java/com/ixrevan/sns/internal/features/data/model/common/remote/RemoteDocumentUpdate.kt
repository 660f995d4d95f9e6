package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * Changes to a document's data.
 */
data class RemoteDocumentUpdate(val fields: Map<String, String>)
