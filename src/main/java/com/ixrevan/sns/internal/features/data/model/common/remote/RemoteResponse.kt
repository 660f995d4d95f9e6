package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * The server's answer to a request that returns no data.
 */
class RemoteResponse
