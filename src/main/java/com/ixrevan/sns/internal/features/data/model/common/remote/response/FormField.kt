package com.ixrevan.sns.internal.features.data.model.common.remote.response

/**
 * A field of a form as the server describes it; [id] names the value that the field edits.
 */
data class FormField(val label: String?, val description: String?, val id: String? = null)
