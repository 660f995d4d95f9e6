package com.ixrevan.sns.internal.core.presentation.form

/**
 * A form as a list of fields, each with the options the applicant picks from.
 */
object FormModels {
    data class FormState(val fields: List<FormField>)

    /**
     * Both id and options may be null, so a field can arrive with neither.
     */
    data class FormField(val id: String?, val options: List<Option>?)

    data class Option(val value: String, val title: String?)
}
