package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.CoreDependencies
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository

/**
 * The consents the applicant is asked to give: their ids are the config's "consents" setting.
 */
class ConsentsUseCase(private val dataRepository: DataRepository) {

    constructor(dependencies: CoreDependencies) : this(dependencies.dataRepository)

    /**
     * Entries that aren't strings are dropped. A missing or non-list setting gives an empty list,
     * never null.
     */
    suspend fun consents(): List<String> =
        (dataRepository.getConfig().settings?.get("consents") as? List<*>)?.filterIsInstance<String>().orEmpty()
}
