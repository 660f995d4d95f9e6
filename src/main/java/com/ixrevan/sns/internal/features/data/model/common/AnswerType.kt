package com.ixrevan.sns.internal.features.data.model.common

/** The review answer of a check, as the server writes it. */
enum class AnswerType(val value: String) {
    Green("GREEN"),
    Red("RED"),
    Ignored("IGNORED");

    /**
     * Matching is exact and case-sensitive, so "green" parses to null.
     */
    companion object {
        /** The answer type written as [value]; null for one this SDK doesn't know. */
        fun parse(value: String): AnswerType? = entries.firstOrNull { it.value == value }
    }
}
