package com.ixrevan.sns.internal.features.data.model.common

/**
 * The side of a document that a photo shows.
 */
enum class IdentitySide(val value: String) {
    /**
     * value, not the constant name, is the side's string, e.g. "FRONT_SIDE".
     */
    Front("FRONT_SIDE"),
    Back("BACK_SIDE")
}
