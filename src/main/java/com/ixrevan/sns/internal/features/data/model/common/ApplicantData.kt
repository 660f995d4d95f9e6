package com.ixrevan.sns.internal.features.data.model.common

/**
 * The applicant (or applicant action) being verified: its id, its info and the documents it has
 * to provide, by document type.
 */
data class ApplicantData(
    val id: String?,
    val info: Map<String, Any?>?,
    val documents: Map<String, List<Entry>>?
) {
    /** A document the applicant provides, such as "PASSPORT" among the identity documents. */
    data class Entry(val id: String)

    /**
     * Looks up by the type's string; null when documents is null or lacks that type.
     */
    fun getDocuments(type: DocumentType): List<Entry>? = documents?.get(type.value)
}
