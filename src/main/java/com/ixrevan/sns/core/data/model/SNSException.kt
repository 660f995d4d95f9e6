package com.ixrevan.sns.core.data.model

/**
 * The errors that the SDK reports to its screens and to the host app.
 */
sealed class SNSException(cause: Throwable) : Exception(cause.message, cause) {
    /** The server could not be reached. */
    class Network(cause: Throwable) : SNSException(cause)

    /** Any other failure, such as an error answer of the server. */
    class Unknown(cause: Throwable) : SNSException(cause)
}
