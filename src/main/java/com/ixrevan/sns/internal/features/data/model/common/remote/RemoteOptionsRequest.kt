package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * Options of a request, such as the source of electronic identification.
 */
data class RemoteOptionsRequest(val options: Map<String, String>)
