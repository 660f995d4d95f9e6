package com.ixrevan.sns.internal.core.presentation.widget

/**
 * How far a step of the verification has come; status icons take its colour.
 */
enum class SNSStepState {
    /**
     * Constant order fixes each ordinal; reordering changes any stored or compared ordinals.
     */
    PROCESSING,
    APPROVED,
    REJECTED
}
