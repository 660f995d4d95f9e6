package com.ixrevan.sns.internal.core.domain

/**
 * Gives a string of the session, such as the id of the applicant being verified.
 */
fun interface StringUseCase {
    /**
     * ApplicantUseCase calls this on every load, so an implementation may give a new value each
     * time.
     */
    operator fun invoke(): String
}
