package com.ixrevan.sns.internal.features.data.model.common.remote.response

/**
 * The server's answer to skipping electronic identification.
 */
class EkycSkipResponse
