package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * The languages in which video identification is offered.
 */
data class AvailableLanguagesResponse(val languages: List<String>?)
