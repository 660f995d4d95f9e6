package com.ixrevan.sns.core.data.model

/**
 * What the SDK verifies: the applicant itself, or an action of the applicant.
 */
enum class FlowType {
    /**
     * name gives the constant exactly as written, for example "Applicant".
     */
    Applicant,
    Actions
}
