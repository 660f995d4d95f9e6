package com.ixrevan.sns.internal.features.data.model.common

/**
 * The address fields that a step asks for.
 */
data class Fields(val fields: List<Field>) {
    /**
     * Both are nullable, so a missing name or required flag must be handled.
     */
    data class Field(val name: FieldName?, val required: Boolean?)
}

/** The name of an address field, such as "country" or "town". */
data class FieldName(val value: String)

/** A field paired with the value the applicant has for it, "" when none. */
data class FieldWithValue(val field: Fields.Field, val value: String)
