package com.ixrevan.sns.internal.features.data.model.common

import java.io.Serializable

/**
 * An error that the error screen shows, handed to it in its arguments under "arg_error".
 */
sealed class AppError : Serializable {

    /** An error with no kind of its own; its texts and cause are optional. */
    data class Generic @JvmOverloads constructor(
        val title: String? = null,
        val message: String? = null,
        val cause: Throwable? = null
    ) : AppError()
}
