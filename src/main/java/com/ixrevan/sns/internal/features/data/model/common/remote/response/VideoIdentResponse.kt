package com.ixrevan.sns.internal.features.data.model.common.remote.response

/**
 * The server's answer to a video identification request.
 */
class VideoIdentResponse
