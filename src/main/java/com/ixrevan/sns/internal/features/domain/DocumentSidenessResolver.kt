package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.repository.dynamic.DataRepository
import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.internal.features.presentation.preview.photo.SNSPreviewPhotoDocumentViewModel.DocumentSideness

/**
 * Resolves per-document sidedness from documentFields.<key>.<documentId>.doubleSided.
 */
internal class DocumentSidenessResolver(
    private val dynamicRepository: DataRepository,
    private val previewConfig: IdentityPreviewConfig,
) {

    /**
     * Resolution order:
     *  1. If [dynamicSidedness] is given, "<dynamicSidedness>.doubleSided" is read from the fields under [key].
     *  2. Otherwise, if [key] is given, all document ids for [document] and [key] are checked.
     *     Returns UNKNOWN when no value is found.
     */
    suspend fun resolveDocumentSideness(
        document: Document?,
        key: String?,
        dynamicSidedness: String? = null,
    ): DocumentSideness {
        Logger.debug("DocCapture", "resolveDocumentSideness for $key and $dynamicSidedness")

        // Narrows the document fields to the entry under key; anything that is not a map yields
        // null, which makes every later lookup null.
        val fieldsMap: Map<*, *>? = key?.let { shortKey ->
            dynamicRepository.getCachedConfig()
                ?.documentFields
                ?.walk(listOf(shortKey))
                ?.let { it as? Map<*, *> }
        }

        // An explicit dynamicSidedness wins over the per-id scan, even when its lookup finds
        // nothing.
        val sidedness: Boolean? = when {
            dynamicSidedness != null -> lookupBoolean(fieldsMap, dynamicSidedness)
            key != null -> collectSidenessFromMap(document, key, fieldsMap)
            else -> null
        }

        return when (sidedness) {
            true -> DocumentSideness.DOUBLE
            false -> DocumentSideness.SINGLE
            else -> DocumentSideness.UNKNOWN
        }
    }

    /** Reads "<id>.doubleSided" for each document id and returns the value only when all ids agree, otherwise null. */
    private suspend fun collectSidenessFromMap(
        document: Document?,
        key: String,
        configMap: Map<*, *>?,
    ): Boolean? {
        val allTypeIds = previewConfig.getDocumentIds(document, key)
        // Ids with no boolean contribute null, so one missing value mixed with true gives two
        // distinct values and the result is null; an empty id list also gives null.
        return allTypeIds
            .map { typeId ->
                configMap?.walk(typeId.sidenessPath()) as? Boolean
            }
            .toSet()
            .takeIf { it.size == 1 }
            ?.first()
    }

    /** Looks up the sidedness boolean for [key] inside [configMap]. */
    private fun lookupBoolean(configMap: Map<*, *>?, key: String): Boolean? {
        if (configMap == null) return null
        return configMap.walk(key.sidenessPath()) as? Boolean
    }

    /** Walks a nested [Map] using [path] segments and returns the leaf value. */
    private fun Map<*, *>.walk(path: List<String>): Any? {
        var current: Map<*, *> = this
        // Every segment but the last must lead to a nested map, otherwise the walk stops with
        // null; for ["A", "doubleSided"] only "A" is descended.
        for (i in 0 until path.size - 1) {
            // Nested maps are rebuilt with String keys only, so entries with non-String keys or
            // null values cannot be reached.
            current = (current[path[i]] as? Map<*, *>)?.castKeys() ?: return null
        }
        // An empty path would throw here; sidenessPath always supplies two segments.
        return current[path.last()]
    }

    /** Keeps only the entries with String keys and non-null values. */
    private fun Map<*, *>.castKeys(): Map<String, Any> =
        mapNotNull { (key, value) -> (key as? String)?.let { k -> value?.let { k to it } } }.toMap()

    private fun String.sidenessPath(): List<String> = listOf(this, "doubleSided")
}
