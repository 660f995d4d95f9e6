/*
 * Loads five pieces of data (actions, applicant, documents, config with feature flags, strings),
 * each held in its own DynamicFlow, and merges their states into one nullable combined StateFlow.
 * Loader methods go through loadAndUpdate, which re-checks the combined state after a load, and
 * updateDataFlow publishes only once every needed piece is loaded or the config has failed.
 * Updates to applicant settings restart a full loadAll in a job that can be cancelled. Config is
 * loaded first because its flow type decides whether the current applicant comes from the action
 * flow or the applicant flow.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.internal.core.domain.ApplicantUseCase
import com.ixrevan.sns.internal.core.domain.StringUseCase
import com.ixrevan.sns.internal.features.data.model.common.ApplicantConfig
import com.ixrevan.sns.internal.features.data.model.common.ApplicantData
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteProfileData
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteProfileRequest
import com.ixrevan.sns.internal.features.data.model.common.remote.RemoteProfileSource
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.ff.FeatureFlagsHolder
import com.ixrevan.sns.internal.log.toShortLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * The repository for the data.
 */
internal class DynamicDataRepository(
    private val applicantRepository: ApplicantRepository,
    private val commonRepository: CommonRepository,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val actionsUseCase: ApplicantUseCase,
    private val applicantUseCase: ApplicantUseCase,
    private val actionsStringUseCase: StringUseCase,
    private val applicantStringUseCase: StringUseCase
) : DataRepository {

    companion object {

        /**
         * Pool that getCountries draws padding codes from; random() picks with replacement, so
         * padded entries can repeat.
         */
        private val countryCodes = listOf(
            "ARG",
            "BRA",
            "ARM",
            "ATA",
            "ATF",
            "ATG",
            "AUS",
            "AUT",
            "AZE",
            "BDI",
            "BEL",
            "BEN"
        )

        // Trims the country list to the count set by the feature flag, or pads it with random codes up to that count.
        private suspend fun getCountries(
            commonRepository: CommonRepository
        ): List<RemoteProfileRequest> {
            val countries = commonRepository.getCountryList()
            // A null or non-numeric flag falls back to the real list size, which leaves the list
            // unchanged; with 5 countries, "3" keeps the first 3, "8" adds 3 random codes, and
            // "abc" adds none.
            val count = FeatureFlagsHolder.countryCount.value?.toIntOrNull() ?: countries.size
            // A negative flag value also lands here, and take then throws
            // IllegalArgumentException.
            if (count < countries.size) {
                return countries.take(count)
            }
            val result = ArrayList<RemoteProfileRequest>()
            result.addAll(countries)
            // Zero when the flag equals the list size, so the list is returned as loaded.
            val diff = count - countries.size
            repeat(diff) {
                val fullCode = countryCodes.random()
                result.add(
                    RemoteProfileRequest(
                        source = RemoteProfileSource(fullCode),
                        data = RemoteProfileData(
                            countryCode = fullCode,
                            extraFields = "countries.$fullCode"
                        )
                    )
                )
            }
            return result
        }

    }

    /**
     * Holds the job from the latest restartLoading, which is cancelled before a new one starts, so
     * settings updates never leave two of those loads running.
     */
    private var flowJob: Job? = null
    /**
     * Holds the config load started by launchLoad; loadAll and launchLoad join it first so config
     * loads do not overlap.
     */
    private var loadJob: Job? = null

    /**
     * Null until updateDataFlow first publishes and again after clear.
     */
    private val state = MutableStateFlow<DataRepository.CombinedState?>(null)
    private val readOnlyState: StateFlow<DataRepository.CombinedState?> = state

    /**
     * Each loader ignores both of its arguments, so every load calls its use case or repository
     * afresh; the last argument is only a log tag.
     */
    private val actionFlow = DynamicFlow(
        scope,
        dispatcher,
        { _, _: ApplicantData? -> actionsUseCase.invoke() },
        "${this.toShortLog()} Action"
    )

    private val applicantFlow = DynamicFlow(
        scope,
        dispatcher,
        { _, _: ApplicantData? -> applicantUseCase.invoke() },
        "${this.toShortLog()} Applicant"
    )

    private val documentsFlow = DynamicFlow(
        scope,
        dispatcher,
        { _, _: List<Document>? -> commonRepository.getDocuments() },
        "${this.toShortLog()} Documents"
    )

    /**
     * Config and feature flags are fetched in one loader, so they share one loading state and one
     * error.
     */
    private val configFlow = DynamicFlow(
        scope,
        dispatcher,
        { _, _: DataRepository.ConfigAndFlags? -> DataRepository.ConfigAndFlags(commonRepository.getConfig(), commonRepository.getFeatureFlags()) },
        "${this.toShortLog()} Config and FFs"
    )

    private val stringsFlow = DynamicFlow(
        scope,
        dispatcher,
        { _, _: Map<String, String>? -> commonRepository.getStrings() },
        "${this.toShortLog()} Strings"
    )

    private val applicantUpdates = run {
        // conflate drops settings that arrive while the collector is busy, and each kept one
        // restarts loading and then re-checks the state; map hides the values, and onCompletion
        // re-checks once more when collection ends. With WhileSubscribed and a replay of 0,
        // upstream runs only while collected and new subscribers get no past events.
        applicantRepository.observeSettings(actionsUseCase).conflate()
            .onEach { restartLoading() }
            .onEach { updateDataFlow() }
            .map { }
            .onCompletion { updateDataFlow() }.shareIn(scope, SharingStarted.WhileSubscribed(), 0)
    }

    override fun clear() {
        // Every flow is cleared, the action flow too, and the state is reset to null so observers
        // see no combined state.
        actionFlow.clear()
        applicantFlow.clear()
        documentsFlow.clear()
        configFlow.clear()
        stringsFlow.clear()
        state.value = null
    }

    /**
     * Reads only the cached state and never starts a load, so it is null before the config
     * arrives.
     */
    override fun getCachedConfig(): ApplicantConfig? = configFlow.state.value.data?.config

    override fun getState(): StateFlow<DataRepository.CombinedState?> = readOnlyState

    override fun getApplicantUpdates() = applicantUpdates

    private fun restartLoading() {
        flowJob?.cancel()
        // Launched in the repository scope, so the load outlives the coroutine that triggered it.
        flowJob = scope.launch(dispatcher) { loadAll() }
    }

    // Publishes the combined state once every flow is loaded, or as soon as the config failed.
    private fun updateDataFlow() {
        // Before the config loads this is false, so actions do not hold back publishing.
        val hasAction = configFlow.state.value.data?.config?.action != null

        val actions = actionFlow.state.value
        val applicant = applicantFlow.state.value
        val documents = documentsFlow.state.value
        val config = configFlow.state.value
        val strings = stringsFlow.state.value

        val isConfigFailed = config.error != null

        // Because && binds tighter than ||, a config error alone publishes, even while strings or
        // documents are still loading; the config part then carries the Error.
        if (applicant.isLoaded && documents.isLoaded && config.isLoaded && strings.isLoaded &&
            (!hasAction || actions.isLoaded) || isConfigFailed
        ) {
            state.value = DataRepository.CombinedState(
                applicant,
                actions,
                documents,
                configResult(config),
                strings,
                featureFlagsResult(config),
                hasAction
            )
        } else {
            Logger.debug("DataRepository", "updateDataFlow: skipping ...")
        }
    }

    override suspend fun loadAll() {
        // Nothing is loaded while actionsStringUseCase returns an empty string.
        if (actionsStringUseCase.invoke().isEmpty()) {
            return
        }
        // Waits for any config load started by refresh before checking whether the config is
        // empty.
        loadJob?.join()
        // The config must be present before the joins, since getCurrentApplicantResult reads it to
        // pick the action or applicant flow.
        configFlow.refreshIfEmpty()
        // The four loads run at once; joinAll only waits, and the results are read back later
        // through each flow's state.
        joinAll(
            scope.async { getCurrentApplicantResult(false) },
            scope.async { getDocumentsResult(false) },
            scope.async { getStringsResult() },
            scope.async { getCountries(commonRepository) }
        )
        scope.launch { updateDataFlow() }
    }

    override suspend fun getAction(id: String?, force: Boolean) = getActionResult(id, force).getOrThrow()

    override suspend fun getCurrentApplicant(force: Boolean) =
        if (getConfig().flowType == FlowType.Actions) {
            getAction(force = force)
        } else {
            getApplicant(force = force)
        }

    override suspend fun getDocumentsResult(force: Boolean) =
        loadAndUpdate(documentsFlow.state.value) { documentsFlow.getAsResult(force) }

    override suspend fun getCurrentApplicantResult(force: Boolean): DynamicResult<ApplicantData?> {
        val configResult = getConfigResult()
        val config = configResult.data
            ?: return DynamicResult.failure(
                null,
                configResult.error ?: throw IllegalStateException("Config NOT loaded")
            )
        return if (config.flowType == FlowType.Actions) {
            getActionResult(force = force)
        } else {
            getApplicantResult(force = force)
        }
    }

    override fun getCachedApplicant(): ApplicantData? = applicantFlow.state.value.data

    override suspend fun getActionResult(id: String?, force: Boolean) =
        loadAndUpdate(actionFlow.state.value) { actionFlow.getAsResult(force, id) }

    suspend fun updateAction(applicant: ApplicantData?) {
        if (applicant != null) {
            actionFlow.update(applicant)
            updateDataFlow()
        }
    }

    override suspend fun updateApplicant(applicant: ApplicantData?) {
        if (applicant == null) {
            return
        }
        // When no config is cached yet the update is dropped, since the target flow cannot be
        // chosen.
        val config = configFlow.state.value.data?.config ?: return
        if (config.flowType == FlowType.Actions) {
            updateAction(applicant)
        } else {
            updateApplicantData(applicant)
        }
    }

    override suspend fun getConfigResult(force: Boolean) =
        configResult(loadAndUpdate(configFlow.state.value) { configFlow.getAsResult(force) })

    override suspend fun getApplicant(id: String?, force: Boolean) = getApplicantResult(id, force).getOrThrow()

    override suspend fun getStrings() = getStringsResult().getOrThrow()

    override suspend fun getConfig(force: Boolean) = getConfigResult(force).getOrThrow()

    override suspend fun getStringsResult() =
        loadAndUpdate(stringsFlow.state.value) { stringsFlow.getAsResult() }

    override suspend fun getApplicantResult(id: String?, force: Boolean) =
        loadAndUpdate(applicantFlow.state.value) { applicantFlow.getAsResult(force, id) }

    // Runs the loader and refreshes the combined state when the result differs from the previous one.
    private suspend fun <T> loadAndUpdate(previous: Any?, loader: suspend () -> T): T {
        val result = loader()
        // Compares the flow's state from before the load with the loader's result using equals.
        if (previous != result) {
            updateDataFlow()
        }
        return result
    }

    suspend fun updateApplicantData(applicant: ApplicantData?) {
        if (applicant != null) {
            applicantFlow.update(applicant)
            updateDataFlow()
        }
    }

    private suspend fun launchLoad(force: Boolean, scope: CoroutineScope) {
        // Waits for the previous config load and then launches the next one without waiting for
        // it.
        loadJob?.join()
        loadJob = scope.launch(dispatcher) { getConfigResult(force) }
    }

    override suspend fun refresh(force: Boolean) {
        // Passing null as the previous value, while launchLoad returns Unit, always triggers
        // updateDataFlow, right after launching and before the new config arrives.
        loadAndUpdate(null) { launchLoad(force, scope) }
    }

    fun featureFlagsResult(
        result: DynamicResult<DataRepository.ConfigAndFlags?>
    ): DynamicResult<DataRepository.FeatureFlags> {
        // Loaded flags give a success; an Error keeps the flags from the previous data next to the
        // error; anything else is reported as Loading.
        result.data?.featureFlags?.let { return DynamicResult.success(it) }
        if (result is DynamicResult.Error) {
            return DynamicResult.failure(result.previousData?.featureFlags, result.error)
        }
        return DynamicResult.Loading()
    }

    fun configResult(
        result: DynamicResult<DataRepository.ConfigAndFlags?>
    ): DynamicResult<ApplicantConfig> {
        // Follows the same rules as featureFlagsResult, applied to the config part.
        result.data?.config?.let { return DynamicResult.success(it) }
        if (result is DynamicResult.Error) {
            return DynamicResult.failure(result.previousData?.config, result.error)
        }
        return DynamicResult.Loading()
    }

}
