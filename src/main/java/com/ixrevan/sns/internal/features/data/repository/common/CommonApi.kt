package com.ixrevan.sns.internal.features.data.repository.common

import com.ixrevan.sns.internal.features.data.model.common.ApplicantConfig
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteProfileRequest
import retrofit2.http.GET

/**
 * Retrofit endpoints for what the SDK needs besides the applicant: its config, feature flags,
 * texts, document steps and countries.
 */
internal interface CommonApi {

    /**
     * Paths start with "/", so Retrofit resolves them from the root of the base URL's host.
     */
    @GET("/resources/sdk/config")
    suspend fun getConfig(): ApplicantConfig

    /**
     * Flag values arrive as raw strings keyed by flag name.
     */
    @GET("/resources/sdk/featureFlags")
    suspend fun getFeatureFlags(): Map<String, String>

    @GET("/resources/sdk/strings")
    suspend fun getStrings(): Map<String, String>

    @GET("/resources/sdk/documents")
    suspend fun getDocuments(): List<Document>

    @GET("/resources/sdk/countries")
    suspend fun getCountries(): List<RemoteProfileRequest>
}
