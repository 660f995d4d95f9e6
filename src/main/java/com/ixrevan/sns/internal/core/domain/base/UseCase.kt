package com.ixrevan.sns.internal.core.domain.base

/**
 * One task of the SDK's domain: takes [P], gives [R].
 */
abstract class UseCase<in P, out R> {
    /**
     * A UseCase<Any, String> can stand wherever a UseCase<String, Any> is expected, by the in and
     * out variance.
     */
    abstract suspend fun execute(params: P): R
}
