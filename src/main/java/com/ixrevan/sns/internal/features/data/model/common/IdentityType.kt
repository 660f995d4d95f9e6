package com.ixrevan.sns.internal.features.data.model.common

/**
 * An identity document; ids the SDK does not know map to OTHER.
 */
enum class IdentityType(val value: String) {
    PASSPORT("PASSPORT"),
    ID_CARD("ID_CARD"),
    DRIVERS("DRIVERS"),
    RESIDENCE_PERMIT("RESIDENCE_PERMIT"),
    OTHER("OTHER");

    companion object {
        /**
         * Exact match on value; an unknown or differently cased id like "passport" yields OTHER.
         */
        fun fromString(value: String): IdentityType = values().firstOrNull { it.value == value } ?: OTHER
    }
}
