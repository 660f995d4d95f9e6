package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.ApplicantConfig
import com.ixrevan.sns.internal.features.data.model.common.ApplicantData
import com.ixrevan.sns.internal.features.data.model.common.Document
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The data of the verification that the SDK loads from the server and keeps: the applicant (or
 * applicant action), the document steps, the config with its feature flags, and the texts.
 */
interface DataRepository {

    /** All the data at once; published when everything is loaded, or when the config failed. */
    data class CombinedState(
        val applicant: DynamicResult<ApplicantData?>,
        val action: DynamicResult<ApplicantData?>,
        val documents: DynamicResult<List<Document>?>,
        val config: DynamicResult<ApplicantConfig>,
        val strings: DynamicResult<Map<String, String>?>,
        val featureFlags: DynamicResult<FeatureFlags>,
        val hasAction: Boolean
    )

    /**
     * Keeps a config together with the flags that go with it.
     */
    data class ConfigAndFlags(val config: ApplicantConfig, val featureFlags: FeatureFlags)

    /** The feature flags the server sent, by name. */
    data class FeatureFlags(val values: Map<String, String>)

    /** The texts of the verification by key, such as "sns_countries_search_placeholder". */
    class Dictionary(private val strings: Map<String, String>) {
        /**
         * A missing key gives null, not the key itself.
         */
        operator fun get(key: String): String? = strings[key]

        /**
         * Same lookup as get, for callers that prefer a named call.
         */
        fun text(key: String): String? = strings[key]
    }

    fun clear()

    fun getCachedConfig(): ApplicantConfig?

    fun getCachedApplicant(): ApplicantData?

    fun getState(): StateFlow<CombinedState?>

    /** Emits each time a change of the applicant on the server made the data load again. */
    fun getApplicantUpdates(): SharedFlow<Unit>

    suspend fun loadAll()

    suspend fun getAction(id: String? = null, force: Boolean = false): ApplicantData?

    suspend fun getApplicant(id: String? = null, force: Boolean = false): ApplicantData?

    /** The action in the action flow, otherwise the applicant. */
    suspend fun getCurrentApplicant(force: Boolean = false): ApplicantData?

    suspend fun getActionResult(id: String? = null, force: Boolean = false): DynamicResult<ApplicantData?>

    suspend fun getApplicantResult(id: String? = null, force: Boolean = false): DynamicResult<ApplicantData?>

    suspend fun getCurrentApplicantResult(force: Boolean = false): DynamicResult<ApplicantData?>

    suspend fun getDocumentsResult(force: Boolean = false): DynamicResult<List<Document>?>

    suspend fun getConfigResult(force: Boolean = false): DynamicResult<ApplicantConfig>

    suspend fun getConfig(force: Boolean = false): ApplicantConfig

    /**
     * loadDictionary builds on this. Only Success carries data, so after a failed load there is no
     * dictionary even when earlier texts exist.
     */
    suspend fun getStringsResult(): DynamicResult<Map<String, String>?>

    suspend fun getStrings(): Map<String, String>?

    /** The texts as a dictionary; null while they can't be loaded. */
    suspend fun loadDictionary(): DynamicResult.Success<Dictionary>? =
        getStringsResult().data?.let { DynamicResult.Success(Dictionary(it)) }

    suspend fun updateApplicant(applicant: ApplicantData?)

    suspend fun refresh(force: Boolean = false)
}
