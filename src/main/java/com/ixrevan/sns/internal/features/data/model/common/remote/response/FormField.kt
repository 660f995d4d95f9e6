package com.ixrevan.sns.internal.features.data.model.common.remote.response

/**
 * A field of a form as the server describes it.
 */
data class FormField(val label: String?, val description: String?)
