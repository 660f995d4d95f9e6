package com.ixrevan.sns.internal.features.data.model.common

/**
 * A kind of document step, such as "IDENTITY" or "SELFIE".
 */
data class DocumentType(val value: String) {
    companion object {
        /**
         * Any string is accepted; nothing checks it against known step kinds.
         */
        fun fromValue(value: String) = DocumentType(value)
    }
}
