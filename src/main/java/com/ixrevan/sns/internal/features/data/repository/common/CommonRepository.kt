package com.ixrevan.sns.internal.features.data.repository.common

import com.ixrevan.sns.internal.features.data.model.common.ApplicantConfig
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteProfileRequest
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.internal.ff.FeatureFlagsHolder

/**
 * Loads from the server what the SDK needs besides the applicant. The feature flags it loads also
 * become the ones that FeatureFlagsHolder answers with.
 */
class CommonRepository internal constructor(private val api: CommonApi) {

    /**
     * Nothing is cached here; every call goes to the server.
     */
    suspend fun getConfig(): ApplicantConfig = api.getConfig()

    /**
     * Each successful load replaces the global flags; a failed load throws first and leaves the
     * old ones.
     */
    suspend fun getFeatureFlags(): DataRepository.FeatureFlags =
        DataRepository.FeatureFlags(api.getFeatureFlags()).also { FeatureFlagsHolder.flags = it }

    suspend fun getStrings(): Map<String, String> = api.getStrings()

    suspend fun getDocuments(): List<Document> = api.getDocuments()

    suspend fun getCountryList(): List<RemoteProfileRequest> = api.getCountries()
}
