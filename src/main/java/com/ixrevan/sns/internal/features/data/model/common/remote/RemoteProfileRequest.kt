package com.ixrevan.sns.internal.features.data.model.common.remote

/**
 * A profile entry: where it comes from and its data (for example a country and its fields).
 */
data class RemoteProfileRequest(val source: RemoteProfileSource?, val data: RemoteProfileData?)

data class RemoteProfileSource(val value: String)

/**
 * extraFields is one string, not a map; both parts may be null.
 */
data class RemoteProfileData(val countryCode: String?, val extraFields: String?)
