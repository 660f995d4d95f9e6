/*
 * Works out which identity document ids the current applicant can use for a given country and
 * document type. It reads the dynamic config and checks the requested country against the
 * "countries" setting. It then intersects that country's document field keys with the ids of the
 * applicant's documents of that type.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.CoreDependencies
import com.ixrevan.sns.internal.core.domain.base.UseCase
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.IdentityType
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository

internal class AvailableDocumentsUseCase(
    private val dynamicRepository: DataRepository
) : UseCase<AvailableDocumentsUseCase.Params, AvailableDocumentsUseCase.Result>() {

    constructor(dependencies: CoreDependencies) : this(dependencies.getDataRepository())

    class Params(
        val countryKey: String?,
        val documentType: String?,
    )

    data class Result(
        val currentCountryKey: String?,
        val documents: List<IdentityType>,
    )

    override suspend fun execute(params: Params): Result {
        val applicantConfig = dynamicRepository.getConfig()
        val documentFields = applicantConfig.documentFields
        // Only String-to-String entries are kept, and an empty map becomes null, so no country key
        // can then pass the check below.
        val countryMap = applicantConfig.settings?.get("countries")
            ?.let { it as? Map<*, *> }
            ?.filter { it.key is String && it.value is String }
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { (key, value) -> (key as? String)?.let { k -> (value as? String)?.let { k to it } } }
            ?.toMap()
        val countryKey = params.countryKey?.let { if (countryMap?.containsKey(it) == true) it else null }

        val applicantData = dynamicRepository.getCurrentApplicant()
        // A null document type or a missing applicant yields an empty set, which makes the final
        // document list empty.
        val availableIdsForDocType = params.documentType?.let { applicantData?.getDocuments(DocumentType(it))?.map { it.id }?.toSet() }.orEmpty()

        // For example, field keys {A, B} under the country and applicant ids {B, C} leave only B.
        val documents = (documentFields?.get(countryKey) as? Map<*, *>)?.keys
            ?.filterIsInstance<String>()
            ?.intersect(availableIdsForDocType)
            ?.map { IdentityType.fromString(it) }
            .orEmpty()

        return Result(countryKey, documents)
    }
}
