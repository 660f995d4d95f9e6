package com.ixrevan.sns.internal.core.domain.base

import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import java.io.IOException

/**
 * Turns the failure of a call to the server into the SDK's error: a lost connection becomes
 * SNSException.Network, anything else SNSException.Unknown; an SNSException stays as it is.
 */
@Suppress("UNUSED_PARAMETER")
fun mapToSnsException(commonRepository: CommonRepository, e: Exception): Throwable = when (e) {
    is SNSException -> e
    is IOException -> SNSException.Network(e)
    else -> SNSException.Unknown(e)
}
